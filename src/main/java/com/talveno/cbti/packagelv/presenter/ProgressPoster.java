/*
 * A scheduler-thread tick that posts the presenter's progressTask to its handler, so the update
 * runs on that handler's thread.
 */
package com.talveno.cbti.packagelv.presenter;

/**
 * <p>将进度更新投递到主线程</p>
 */
class ProgressPoster implements Runnable{
    final MusicDetailPresenter presenter;

    ProgressPoster(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.handler.post(presenter.progressTask);
    }
}
