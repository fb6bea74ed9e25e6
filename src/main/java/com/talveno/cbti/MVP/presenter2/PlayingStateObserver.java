package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;

class PlayingStateObserver implements Observer<RelaxMusicPlayerViewModel.MusicItem> {
    final PlayerPresenter presenter;

    PlayingStateObserver(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable RelaxMusicPlayerViewModel.MusicItem musicItem) {
        updatePlayingState(musicItem);
    }

    public void updatePlayingState(@Nullable RelaxMusicPlayerViewModel.MusicItem musicItem) {
        if (musicItem != null) {
            // showMusic receives null when the id is not in musicById; startPos carries the
            // duration and playnum the count.
            presenter.view.showMusic(presenter.musicById.get(musicItem.did));
            presenter.view.updateDuration(musicItem.startPos);
            presenter.view.setItemState(musicItem.playnum, false);
        }
    }
}
