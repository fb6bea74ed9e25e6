/*
 * Moves the adapter's selection to the tapped music row, rebinds both the old and new rows, then
 * tells the item listener. The selection changes even if no listener is set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.MVP.model.Music4Model;

class MusicList4ClickListener implements View.OnClickListener {

    final MusicList4Adapter adapter;
    final Music4Model model;
    final int position;

    MusicList4ClickListener(MusicList4Adapter adapter, Music4Model model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // selectedDid is set before the notify calls so that rebinding sees the new id. A
        // selectedPosition of -1 means there was no previous row, so only the tapped row is
        // refreshed.
        adapter.selectedDid = model.did;
        if (adapter.selectedPosition != -1) {
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(position);
        if (null != adapter.onItemClickListener) {
            adapter.onItemClickListener.onItemClick(v, position);
        }
    }
}
