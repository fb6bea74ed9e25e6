/*
 * Sends a tap on an address row to the adapter's mrClickListener with the view and bind-time
 * position. The edit and delete controls below use the same adapter but separate callbacks.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MarketAddressClickListener implements View.OnClickListener {

    final MarketAdressAdapter adapter;
    final int position;

    MarketAddressClickListener(MarketAdressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mrClickListener != null) {
            adapter.mrClickListener.onMrClick(v, position);
        }
    }
}
