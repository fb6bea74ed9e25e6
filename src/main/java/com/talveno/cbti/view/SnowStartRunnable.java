/*
 * Starts SeekBarSnowView's snow animation when run as a Runnable.
 */
package com.talveno.cbti.view;

class SnowStartRunnable implements Runnable {

    final SeekBarSnowView view;

    SnowStartRunnable(SeekBarSnowView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.snowView.start();
    }
}
