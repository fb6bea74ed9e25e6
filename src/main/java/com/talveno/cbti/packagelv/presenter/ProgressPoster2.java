/*
 * Each time it runs, posts MusicDetailPresenter2's progressRunnable to that presenter's handler.
 */
package com.talveno.cbti.packagelv.presenter;

class ProgressPoster2 implements Runnable{
    final MusicDetailPresenter2 presenter;

    ProgressPoster2(MusicDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.handler.post(presenter.progressRunnable);
    }
}
