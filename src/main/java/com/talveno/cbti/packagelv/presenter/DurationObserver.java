/*
 * Observes the current-track LiveData. For each non-null MusicItem it stores the duration as
 * totalDuration, which updateProgress subtracts from, and shows that duration on the third track.
 * A null item, as set by clearCurrentMusic, changes nothing.
 */
package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class DurationObserver implements Observer {
    final MusicDetailPresenter presenter;

    DurationObserver(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        onDurationChanged((MusicDetailPresenter.MusicItem) o);
    }

    public void onDurationChanged(@Nullable MusicDetailPresenter.MusicItem musicItem) {
        if (musicItem != null) {
            presenter.totalDuration = musicItem.duration;
            presenter.view.setThirdTrackDuration(musicItem.duration);
        }
    }
}
