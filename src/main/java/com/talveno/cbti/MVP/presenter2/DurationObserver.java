/*
 * Mirrors each non-null playing-music state into the music detail presenter. The track duration is
 * stored in presenter.duration, which tickProgress uses to work out the remaining time, and it is
 * also passed to view.updateProgress.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class DurationObserver implements Observer<MusicDetailPresenter.PlayingMusicState> {
    final MusicDetailPresenter presenter;

    DurationObserver(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable MusicDetailPresenter.PlayingMusicState state) {
        handleDuration(state);
    }

    public void handleDuration(@Nullable MusicDetailPresenter.PlayingMusicState state) {
        if (state != null) {
            presenter.duration = state.duration;
            presenter.view.updateProgress(state.duration);
        }
    }
}
