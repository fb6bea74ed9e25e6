/*
 * Runs one progress refresh through MusicDetailPresenter2.updateProgress when executed.
 */
package com.talveno.cbti.packagelv.presenter;

class MusicProgressTask2 implements Runnable {
    final MusicDetailPresenter2 presenter;

    MusicProgressTask2(MusicDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.updateProgress();
    }
}
