/*
 * Calls MusicDetailAnimView.onTimerTick when run; TimerTickListener posts it so the tick runs on
 * the UI thread.
 */
package com.talveno.cbti.view;

class TimerTickRunnable implements Runnable {

    final TimerTickListener owner;

    TimerTickRunnable(TimerTickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.view.onTimerTick();
    }
}
