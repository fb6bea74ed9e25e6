/*
 * A scheduler-thread task that only posts progressRunnable to the presenter's Handler, so each
 * tick runs on the Handler's thread.
 */
package com.talveno.cbti.MVP.presenter2;

class PositionPollTask implements Runnable {
    final MusicDetailPresenter presenter;

    PositionPollTask(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.handler.post(presenter.progressRunnable);
    }
}
