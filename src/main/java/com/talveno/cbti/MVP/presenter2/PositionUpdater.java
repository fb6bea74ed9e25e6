/*
 * Runnable posted to the handler that recomputes and publishes the playback position.
 */
package com.talveno.cbti.MVP.presenter2;

class PositionUpdater implements Runnable {
    final PlayerPresenter presenter;

    PositionUpdater(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.updatePosition();
    }
}
