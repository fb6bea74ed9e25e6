/*
 * Runs one progress refresh by calling the presenter's updateProgress.
 */
package com.talveno.cbti.packagelv.presenter;

class MusicProgressTask1 implements Runnable {
    final MusicDetailPresenter1 presenter;

    MusicProgressTask1(MusicDetailPresenter1 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.updateProgress();
    }
}
