/*
 * Reports the music at the holder's current adapter position to musicSelectListener when a row is
 * tapped.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class MusicListItemClickListener implements View.OnClickListener {

    final MusicListAdapter adapter;
    final MusicListAdapter.ViewHolder holder;

    MusicListItemClickListener(MusicListAdapter adapter, MusicListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not captured at bind time. NO_POSITION, for example
        // for a row being removed, returns early instead of calling get with -1.
        final int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        if (null != adapter.musicSelectListener) {
            adapter.musicSelectListener.onMusicSelect(adapter.musicList.get(pos));
        }
    }
}
