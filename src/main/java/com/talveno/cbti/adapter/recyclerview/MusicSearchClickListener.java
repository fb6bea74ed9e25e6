/*
 * Forwards a tap on a search result row to the adapter's listener with the view and the bind-time
 * position. It does nothing while that listener is null.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MusicSearchClickListener implements View.OnClickListener {

    final MusicSearchAdapter adapter;
    final int position;

    MusicSearchClickListener(MusicSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
