/*
 * Reports taps in the full playback list to the adapter's item listener as the view plus the
 * bind-time position. It does nothing while that listener is null.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class LivePlayBackFullClickListener implements View.OnClickListener {

    final LivePlayBackFullAdapter adapter;
    final int position;

    LivePlayBackFullClickListener(LivePlayBackFullAdapter adapter, int position) {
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
