/*
 * Observes a countdown LiveData for MusicDetailPresenter2 and forwards each non-null Integer to
 * that presenter's player. Nothing happens when the value or the player is null.
 */
package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class CountDownTimeObserver2 implements Observer {
    final MusicDetailPresenter2 presenter;

    CountDownTimeObserver2(MusicDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // The cast throws ClassCastException if a non-Integer value is posted.
        onCountDownChanged((Integer) o);
    }

    public void onCountDownChanged(@Nullable Integer countDownTime) {
        if (countDownTime != null && presenter.player != null) {
            presenter.player.updateMusicCoundDownTime(countDownTime);
        }
    }
}
