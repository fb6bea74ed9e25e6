/*
 * Receives countdown callbacks from the media library's CountDownHelper for the music detail
 * presenter: the remaining milliseconds go to restMillis, which tickProgress checks, and the play
 * count goes to viewModel.duration.
 */
package com.talveno.cbti.MVP.presenter2;

import com.media.universalmediaplayer.CountDownHelper;

class CountDownListenerImpl implements CountDownHelper.CountDownListener {
    final MusicDetailPresenter presenter;

    CountDownListenerImpl(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNotifyRestMills(int restMills) {
        presenter.restMillis = restMills;
    }

    @Override
    public void onPlayCountChange(int currentPlayTimes) {
        presenter.viewModel.duration.setValue(currentPlayTimes);
    }
}
