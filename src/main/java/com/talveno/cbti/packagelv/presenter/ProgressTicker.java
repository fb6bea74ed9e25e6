/*
 * Runs on the scheduler thread on each tick and only posts progressRunnable to the presenter's
 * handler, so the update itself runs on the handler's thread.
 */
package com.talveno.cbti.packagelv.presenter;

class ProgressTicker implements Runnable {
    final MusicPresenter presenter;

    ProgressTicker(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.handler.post(presenter.progressRunnable);
    }
}
