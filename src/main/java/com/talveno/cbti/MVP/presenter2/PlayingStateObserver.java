package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;
import com.talveno.cbti.model.MusicModel;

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
            // An id not in musicById shows an empty model (no title, guidance or video); startPos
            // carries the duration and playnum the count.
            MusicModel music = presenter.musicById.get(musicItem.did);
            presenter.view.showMusic(music != null ? music : new MusicModel());
            presenter.view.updateDuration(musicItem.startPos);
            presenter.view.setItemState(musicItem.playnum, false);
        }
    }
}
