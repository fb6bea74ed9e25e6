/*
 * Binds the recharge row's TextView to WalletRechargeAdapter.MyViewHolder through ButterKnife. The
 * constructor finds the view by ID in the row and stores it in the holder, and unbind clears that
 * field and the target.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class WalletRechargeAdapter$MyViewHolder_ViewBinding<T extends WalletRechargeAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WalletRechargeAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_recharge_value = Utils.findRequiredViewAsType(source, R.id.tv_recharge_value, "field 'tv_recharge_value'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // unbind works only once, because a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_recharge_value = null;

        this.target = null;
    }
}
