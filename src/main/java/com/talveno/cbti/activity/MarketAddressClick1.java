/*
 * Debounced click handler for the address screen that forwards each accepted click to
 * MarketAdressActivity.onViewClicked, which decides the action from the view passed in.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketAddressClick1 extends DebouncingOnClickListener {

    final MarketAdressActivity_ViewBinding binding;
    final MarketAdressActivity activity;

    MarketAddressClick1(MarketAdressActivity_ViewBinding marketadressactivity_viewbinding, MarketAdressActivity activity) {
        binding = marketadressactivity_viewbinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
