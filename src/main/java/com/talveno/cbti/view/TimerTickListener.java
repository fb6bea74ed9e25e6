/*
 * On every PauseResumeTimer event, whatever its reason code, posts a TimerTickRunnable so
 * onTimerTick runs on MusicDetailAnimView's UI thread.
 */
package com.talveno.cbti.view;

import com.talveno.cbti.utils.PauseResumeTimer;

class TimerTickListener implements PauseResumeTimer.Listener {

    final MusicDetailAnimView view;

    TimerTickListener(MusicDetailAnimView view) {
        this.view = view;
    }

    @Override
    public void onEvent(int reason) {
        view.post(new TimerTickRunnable(this));
    }
}
