/*
 * Copies each new current track's duration into MusicDetailPresenter2 and passes it to the view
 * through setSecondTrackDuration.
 */
package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class TrackInfoObserver2 implements Observer {
    final MusicDetailPresenter2 presenter;

    TrackInfoObserver2(MusicDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object trackInfo) {
        onTrackChanged((MusicDetailPresenter2.MusicTrackInfo2) trackInfo);
    }

    public void onTrackChanged(@Nullable MusicDetailPresenter2.MusicTrackInfo2 track) {
        // When clearCurrentTrack publishes null, nothing changes, and duration keeps the previous
        // track's length.
        if (track != null) {
            presenter.duration = track.duration;
            presenter.view.setSecondTrackDuration(track.duration);
        }
    }
}
