/*
 * Binds a MedicalPaymentAdapter.MyViewHolder to its content and price TextViews, found by id in
 * source through findRequiredViewAsType, which throws if either is missing or is not a TextView.
 * unbind nulls both fields and the target, after which a further unbind throws
 * IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MedicalPaymentAdapter$MyViewHolder_ViewBinding<T extends MedicalPaymentAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MedicalPaymentAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvPrice = null;
    }
}
