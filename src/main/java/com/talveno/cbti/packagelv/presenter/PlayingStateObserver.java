/*
 * Mirrors the view model's playing flag onto the view; updatePlaybackState sets that flag from
 * player states.
 */
package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Passes the single track's playing state to the view.
 */
class PlayingStateObserver implements Observer {
    final MusicPresenter presenter;

    PlayingStateObserver(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object value) {
        applyPlaying((Boolean) value);
    }

    public void applyPlaying(@Nullable Boolean newValue) {
        // A null value, as before any state has arrived, is shown as not playing.
        boolean isPlaying = newValue != null && newValue;
        presenter.view.setSingleTrackPlaying(isPlaying);
    }
}
