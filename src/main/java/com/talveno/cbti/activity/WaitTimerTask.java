/*
 * Runs on the Timer's thread and posts a message with what set to 0 to the activity's handler, so
 * that the handler's thread does the work.
 */
package com.talveno.cbti.activity;

import android.os.Message;

import java.util.TimerTask;

class WaitTimerTask extends TimerTask {
    final NowCallWaitActivity activity;

    WaitTimerTask(NowCallWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = activity. handler.obtainMessage();
        msg.what = 0;
        activity. handler.sendMessage(msg);
    }
}
