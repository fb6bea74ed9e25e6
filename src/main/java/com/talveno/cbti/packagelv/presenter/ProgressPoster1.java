/*
 * A scheduled tick that posts progressRunnable to the presenter's handler, so updateProgress runs
 * on that handler's thread instead of the scheduler's.
 */
package com.talveno.cbti.packagelv.presenter;

class ProgressPoster1 implements Runnable {
    final MusicDetailPresenter1 presenter;

    ProgressPoster1(MusicDetailPresenter1 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.handler.post(presenter.progressRunnable);
    }
}
