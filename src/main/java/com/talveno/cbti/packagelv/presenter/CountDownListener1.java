/*
 * Receives updates from the shared CountDownHelperZRY instance and writes them into the
 * presenter's countdown state and view model.
 */
package com.talveno.cbti.packagelv.presenter;

import com.media.universalmediaplayer.CountDownHelperZRY;

class CountDownListener1 implements CountDownHelperZRY.CountDownListenerZRY {
    final MusicDetailPresenter1 presenter;

    CountDownListener1(MusicDetailPresenter1 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNotifyRestMillsZRY(int restMills) {
        // Only stored here; updateProgress reads it on its next tick to decide whether the
        // countdown has ended.
        presenter.restMillis = restMills;
    }

    @Override
    public void onPlayCountChangeZRY(int playCount) {
        // The play count goes to viewModel.currentPlayCount unchanged.
        presenter.viewModel.currentPlayCount.setValue(playCount);
    }
}
