/*
 * Registered by LiveRoomPresenterImpl.start on the view model's playbackLive. It forwards each
 * change of the playback list straight to the view's showPlaybacks, passing a null list through as
 * well.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.LivePlayBackModel;

import java.util.List;

class PlaybackListObserver implements Observer {
    final LiveRoomPresenterImpl owner;

    PlaybackListObserver(LiveRoomPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handlePlaybacks((List<LivePlayBackModel>) o);
    }

    public void handlePlaybacks(@Nullable List<LivePlayBackModel> models) {
        owner.view.showPlaybacks(models);
    }
}
