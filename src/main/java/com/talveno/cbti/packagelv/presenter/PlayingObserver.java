/*
 * Observes MusicDetailPresenter's playing LiveData and forwards each value to the view's
 * third-track playing state, treating null as not playing.
 */
package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class PlayingObserver implements Observer {
    final MusicDetailPresenter presenter;

    PlayingObserver(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        onPlayingChanged((Boolean) o);
    }

    public void onPlayingChanged(@Nullable Boolean isPlaying) {
        boolean playing = isPlaying != null && isPlaying.booleanValue();
        presenter.view.setThirdTrackPlaying(playing);

    }
}
