/*
 * Runs on the presenter's handler thread, where ProgressPoster posts it, and calls updateProgress.
 */
package com.talveno.cbti.packagelv.presenter;

/**
 * <p>进度更新Runnable</p>
 */
class ProgressRunnable implements Runnable{
    final MusicDetailPresenter presenter;

    ProgressRunnable(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.updateProgress();
    }
}
