/*
 * Debounced click handler bound to another address-screen view; like its siblings it only forwards
 * the clicked view to MarketAdressActivity.onViewClicked.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketAddressClick2 extends DebouncingOnClickListener {

    final MarketAdressActivity_ViewBinding binding;
    final MarketAdressActivity activity;

    MarketAddressClick2(MarketAdressActivity_ViewBinding marketadressactivity_viewbinding, MarketAdressActivity activity) {
        binding = marketadressactivity_viewbinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
