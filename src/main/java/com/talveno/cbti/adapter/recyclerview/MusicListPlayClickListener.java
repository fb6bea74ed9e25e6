/*
 * Turns a tap on a row's play control into a play command. The item view listener hears the tap
 * first; then the command listener gets the row's music and START, PAUSE or RESUME.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.MVP.model.PlayMusicBusModel;

class MusicListPlayClickListener implements View.OnClickListener {

    final MusicListAdapter adapter;
    final MusicListAdapter.ViewHolder holder;


    MusicListPlayClickListener(MusicListAdapter adapter, MusicListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        if (adapter.itemViewClickListener != null) {
            adapter.itemViewClickListener.onItemViewClick(v, pos);
        }
        if (null != adapter.commandListener) {
            PlayMusicBusModel.PlayCommand command;
            // TextUtils.equals treats two nulls as equal. Tapping the music whose did matches
            // selectedDid toggles it: if paused it gets RESUME, if playing it gets PAUSE; any
            // other music gets START.
            if (TextUtils.equals(adapter.musicList.get(pos).did, adapter.selectedDid)) {
                command = adapter.paused ? PlayMusicBusModel.PlayCommand.RESUME : PlayMusicBusModel.PlayCommand.PAUSE;
            } else {
                command = PlayMusicBusModel.PlayCommand.START;
            }
            adapter.commandListener.onCommand(adapter.musicList.get(pos), command);
        }
    }
}
