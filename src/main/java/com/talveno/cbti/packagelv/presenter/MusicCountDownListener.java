/*
 * Receives CountDownHelperZRY3 callbacks for MusicDetailPresenter: the remaining milliseconds go
 * into restMills, which updateProgress compares against, and each play count change is published
 * to the view model.
 */
package com.talveno.cbti.packagelv.presenter;

import com.media.universalmediaplayer.CountDownHelperZRY3;

class MusicCountDownListener implements CountDownHelperZRY3.CountDownListener{
    final MusicDetailPresenter presenter;

    MusicCountDownListener(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNotifyRestMills(int restMills) {
        presenter.restMills = restMills;
    }

    @Override
    public void onPlayCountChange(int playCount) {
        presenter.viewModel.currentPlayCount.setValue(playCount);
    }
}
