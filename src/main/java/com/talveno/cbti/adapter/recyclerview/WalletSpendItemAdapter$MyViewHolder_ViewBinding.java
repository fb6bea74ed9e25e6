/*
 * Binds the title, date and price TextViews of a spend row into
 * WalletSpendItemAdapter.MyViewHolder through ButterKnife. The constructor fills the three fields
 * from views found by ID in the row, and unbind sets them and the target back to null.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class WalletSpendItemAdapter$MyViewHolder_ViewBinding<T extends WalletSpendItemAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WalletSpendItemAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from the row or names a view of another type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.tv_date = null;
        target.tv_price = null;

        this.target = null;
    }
}
