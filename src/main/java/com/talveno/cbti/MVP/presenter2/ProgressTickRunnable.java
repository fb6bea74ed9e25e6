/*
 * Posted to the presenter's Handler by PositionPollTask; each run calls tickProgress once.
 */
package com.talveno.cbti.MVP.presenter2;

class ProgressTickRunnable implements Runnable {
    final MusicDetailPresenter presenter;

    ProgressTickRunnable(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.tickProgress();
    }
}
