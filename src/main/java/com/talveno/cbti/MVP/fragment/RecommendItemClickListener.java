/*
 * Handles a command on a recommended song. It posts a PlayMusicBusModel on the default EventBus,
 * then asks the hosting RelaxMusicActivity to handle back.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.activity.RelaxMusicActivity;
import com.talveno.cbti.MVP.model.PlayMusicBusModel;
import com.talveno.cbti.adapter.recyclerview.MusicListAdapter;
import com.talveno.cbti.model.MusicModel;

import de.greenrobot.event.EventBus;

class RecommendItemClickListener implements MusicListAdapter.CommandListener {
    final RecommendListObserver observer;

    RecommendItemClickListener(RecommendListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onCommand(MusicModel musicModel, PlayMusicBusModel.PlayCommand command) {
        // The event holds Integer.MAX_VALUE as its first argument, the item's did, and the command
        // unchanged.
        PlayMusicBusModel event = new PlayMusicBusModel(Integer.MAX_VALUE, musicModel.did, command);
        EventBus.getDefault().post(event);

        // The post comes first, so the event is sent even when getActivity returns null and the
        // back step is skipped.
        RelaxMusicActivity activity = (RelaxMusicActivity) observer.fragment.getActivity();
        if (activity != null)
            activity.handleBackPressed();
    }
}
