/*
 * The runnable posted to the handler on each tick; it calls updateProgress on the handler's
 * thread.
 */
package com.talveno.cbti.packagelv.presenter;

class ProgressUpdater implements Runnable {
    final MusicPresenter presenter;

    ProgressUpdater(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.updateProgress();
    }
}
