/*
 * Routes a tap on an address row's edit control to the adapter's editClickListener as onEdit. It
 * passes the view and the position captured when the row was bound.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MarketAddressEditClickListener implements View.OnClickListener {

    final MarketAdressAdapter adapter;
    final int position;

    MarketAddressEditClickListener(MarketAdressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editClickListener != null){
            adapter.editClickListener.onEdit(v, position);
        }
    }
}
