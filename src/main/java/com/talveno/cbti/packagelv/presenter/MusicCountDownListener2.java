/*
 * Receives CountDownHelperZRY2 callbacks for MusicDetailPresenter2, storing the remaining
 * milliseconds in its restMillis field and publishing each play count change to the view model's
 * currentPlayCount.
 */
package com.talveno.cbti.packagelv.presenter;

import com.media.universalmediaplayer.CountDownHelperZRY2;

class MusicCountDownListener2 implements CountDownHelperZRY2.CountDownListener{
    final MusicDetailPresenter2 presenter;

    MusicCountDownListener2(MusicDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNotifyRestMills(int restMills) {
        presenter.restMillis = restMills;
    }

    @Override
    public void onPlayCountChange(int playCount) {
        presenter.viewModel.currentPlayCount.setValue(playCount);
    }
}
