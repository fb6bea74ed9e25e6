/*
 * Turns a command on a list item into a PlayMusicBusModel on the default EventBus, built from the
 * fragment's onEdit() value, the item's did and the command. It then asks the hosting
 * RelaxMusicActivity to handle back.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.activity.RelaxMusicActivity;
import com.talveno.cbti.MVP.model.PlayMusicBusModel;
import com.talveno.cbti.adapter.recyclerview.MusicListAdapter;
import com.talveno.cbti.model.MusicModel;

import de.greenrobot.event.EventBus;

class RelaxMusicPlayClickHandler implements MusicListAdapter.CommandListener {
    final RelaxMusicListFragment fragment;

    RelaxMusicPlayClickHandler(RelaxMusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCommand(MusicModel musicModel, PlayMusicBusModel.PlayCommand command) {
        //发现列表音乐点击广播事件

        PlayMusicBusModel event = new PlayMusicBusModel(fragment.onEdit(), musicModel.did, command);
        EventBus.getDefault().post(event);

        // This runs after the post, so the event is still sent when getActivity returns null and
        // the back step is skipped.
        RelaxMusicActivity activity = (RelaxMusicActivity) fragment.getActivity();
        if (activity != null)
            activity.handleBackPressed();
    }
}
