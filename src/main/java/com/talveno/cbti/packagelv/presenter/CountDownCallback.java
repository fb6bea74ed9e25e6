/*
 * Listens to the shared CountDownHelper and copies its figures into MusicPresenter: remaining
 * milliseconds into a field that updateProgress polls, and the play count into the view model.
 */
package com.talveno.cbti.packagelv.presenter;

import com.media.universalmediaplayer.CountDownHelper;

class CountDownCallback implements CountDownHelper.CountDownListener {
    final MusicPresenter presenter;

    CountDownCallback(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNotifyRestMills(int restMills) {
        presenter.countDownRemainMillis = restMills;
    }

    @Override
    public void onPlayCountChange(int playnum) {
        presenter.viewModel.currentPlayCount.setValue(playnum);
    }
}
