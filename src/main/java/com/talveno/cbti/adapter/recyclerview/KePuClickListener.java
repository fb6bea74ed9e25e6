/*
 * Passes the model under a clicked row to the adapter's itemClickListener, using the holder's
 * adapter position at the moment of the click.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class KePuClickListener implements View.OnClickListener {
    final KePuAdapter adapter;
    final KePuAdapter.ViewHolder holder;

    KePuClickListener(KePuAdapter adapter, KePuAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // A negative position, such as RecyclerView.NO_POSITION, is skipped before items is
        // indexed.
        if (adapter.itemClickListener != null && position >= 0) {
            adapter.itemClickListener.onItemClick(adapter.items.get(position));
        }
    }

}
