/*
 * Passes a click on a market item to the DiscoverMarketAdapter's clickListener, together with the
 * clicked view and the position fixed at construction.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MarketItemClickListener implements View.OnClickListener {
    final DiscoverMarketAdapter adapter;
    final int position;

    MarketItemClickListener(DiscoverMarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while clickListener is null.
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(view, position);
        }
    }
}
