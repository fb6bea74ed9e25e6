/*
 * Observes the player's isPlaying LiveData and forwards the flag to the view's setLoading.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class IsPlayingObserver implements Observer<Boolean> {
    final PlayerPresenter presenter;

    IsPlayingObserver(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Boolean isPlaying) {
        updatePlaying(isPlaying);
    }

    public void updatePlaying(@Nullable Boolean isPlaying) {
        // A null value means no state has been set yet, so it is read as not playing.
        boolean playing = isPlaying != null && isPlaying;
        presenter.view.setLoading(playing);
    }
}
