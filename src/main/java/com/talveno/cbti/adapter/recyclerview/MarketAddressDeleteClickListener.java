/*
 * Routes a tap on an address row's delete control to the adapter's deleteClickListener as
 * onDelete. The position passed is the one captured when the row was bound, not one looked up at
 * click time.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MarketAddressDeleteClickListener implements View.OnClickListener {

    final MarketAdressAdapter adapter;
    final int position;

    MarketAddressDeleteClickListener(MarketAdressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteClickListener != null){
            adapter.deleteClickListener.onDelete(v, position);
        }
    }
}
