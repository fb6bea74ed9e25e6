/*
 * Maps the detail view model's liked flag, which the presenter sets from the playback state, onto
 * view.setFavorite, treating a null value as false.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class PlayingObserver implements Observer<Boolean> {
    final MusicDetailPresenter presenter;

    PlayingObserver(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Boolean playing) {
        handlePlaying(playing);
    }

    public void handlePlaying(@Nullable Boolean playing) {
        boolean isPlaying = playing != null && playing;
        presenter.view.setFavorite(isPlaying);
    }
}
