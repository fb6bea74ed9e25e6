/*
 * Copies each new current track's duration into the presenter and shows it on the view as the
 * countdown total.
 */
package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class TrackInfoObserver1 implements Observer {
    final MusicDetailPresenter1 presenter;

    TrackInfoObserver1(MusicDetailPresenter1 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object trackInfo) {
        onTrackChanged((MusicDetailPresenter1.MusicTrackInfo1) trackInfo);
    }

    public void onTrackChanged(@Nullable MusicDetailPresenter1.MusicTrackInfo1 track) {
        // The null that clearCurrentTrack publishes is ignored, so duration and the view keep the
        // previous track's length.
        if (track != null) {
            presenter.duration = track.duration;
            presenter.view.setCountDownTotalZry(track.duration);
        }
    }
}
