/*
 * Runs on the scheduler thread at each tick and only posts tickRunnable to the presenter's
 * handler, which moves the position update onto that handler's thread.
 */
package com.talveno.cbti.MVP.presenter2;

class TickPoster implements Runnable {
    final PlayerPresenter presenter;

    TickPoster(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.handler.post(presenter.tickRunnable);
    }
}
