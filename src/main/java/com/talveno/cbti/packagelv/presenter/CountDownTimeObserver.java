/*
 * Observes the countdown loop LiveData and passes each non-null value to MusicDetailPresenter's
 * MusicManager3. A null value is ignored, and so is a presenter whose manager is null before bind
 * or after release.
 */
package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class CountDownTimeObserver implements Observer {
    final MusicDetailPresenter presenter;

    CountDownTimeObserver(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        onCountDownChanged((Integer) o);
    }

    public void onCountDownChanged(@Nullable Integer countDownTime) {
        if (countDownTime != null && presenter.musicManager != null) {
            presenter.musicManager.updateMusicCoundDownTime(countDownTime);
        }
    }
}
