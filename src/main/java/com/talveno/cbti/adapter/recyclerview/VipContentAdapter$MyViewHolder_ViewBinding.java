/*
 * Connects the title and price text views of a VipContentAdapter.MyViewHolder to the inflated row.
 * The constructor looks up each view by id on the source view and stores it in the matching holder
 * field. A missing or mistyped view makes the lookup fail with a message naming the field. unbind
 * nulls both fields and the target, and throws if called again.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class VipContentAdapter$MyViewHolder_ViewBinding<T extends VipContentAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public VipContentAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.tv_price = null;

        this.target = null;
    }
}
