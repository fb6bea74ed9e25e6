/*
 * Forwards each countdown time published in the view model to the music manager, so the player's
 * countdown follows the value chosen in the UI.
 */
package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class CountDownObserver implements Observer {
    final MusicPresenter presenter;
    CountDownObserver(MusicPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onChanged(@Nullable Object value) {
        applyCountDown((Integer) value);
    }
    public void applyCountDown(@Nullable Integer newValue){
        // Null values, and values that arrive before initPlayer has created the manager, are
        // dropped rather than queued.
        if (newValue != null && presenter.musicManager != null) {
            presenter.musicManager.updateMusicCoundDownTime(newValue);
        }
    }
}
