/*
 * Debounced click handler for a third address-screen view, passing each click ButterKnife lets
 * through straight to MarketAdressActivity.onViewClicked with the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketAddressClick3 extends DebouncingOnClickListener {

    final MarketAdressActivity_ViewBinding binding;
    final MarketAdressActivity activity;

    MarketAddressClick3(MarketAdressActivity_ViewBinding marketadressactivity_viewbinding, MarketAdressActivity activity) {
        binding = marketadressactivity_viewbinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
