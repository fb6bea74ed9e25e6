/*
 * Pushes each value of viewModel.countDownLoops on to the presenter's player as the countdown
 * time.
 */
package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class CountDownObserver1 implements Observer {
    final MusicDetailPresenter1 presenter;

    CountDownObserver1(MusicDetailPresenter1 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object countDownTime) {
        // The cast throws ClassCastException for anything other than an Integer or null.
        onCountDownChanged((Integer) countDownTime);
    }

    public void onCountDownChanged(@Nullable Integer countDownTime) {
        // Null values are dropped, and so are values arriving while player is null, before
        // observeData or after release.
        if (countDownTime != null) {
            if (presenter.player != null) {
                presenter.player.updateMusicCoundDownTime(countDownTime);
            }
        }
    }
}
