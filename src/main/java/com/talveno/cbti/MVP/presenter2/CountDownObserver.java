/*
 * Passes each non-null Integer from the detail view model's position LiveData to
 * MusicManager.updateMusicCoundDownTime. Null values are ignored, and so are values that arrive
 * while musicManager is null, before initMusicManager runs or after release.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class CountDownObserver implements Observer<Integer> {
    final MusicDetailPresenter presenter;

    CountDownObserver(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Integer position) {
        handleCountDown(position);
    }

    public void handleCountDown(@Nullable Integer position) {
        if (position != null) {
            if (presenter.musicManager != null) {
                presenter.musicManager.updateMusicCoundDownTime(position);
            }
        }
    }
}
