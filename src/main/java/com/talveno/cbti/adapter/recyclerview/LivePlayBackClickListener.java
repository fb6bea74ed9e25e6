/*
 * Forwards a tap on a playback row to the adapter's item listener, with the clicked view and the
 * position captured when this listener was created. Nothing happens while the listener is null.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class LivePlayBackClickListener implements View.OnClickListener {

    final LivePlayBackAdapter adapter;
    final int position;

    LivePlayBackClickListener(LivePlayBackAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
