/*
 * Moves currentProgress of a HorizontalChallengeProgressBar1 toward spareValue by animStep per
 * what=0 message. It snaps to spareValue and calls shutdown on the scheduler at the end.
 */
package com.talveno.cbti.view.progressBar;

import android.os.Handler;
import android.os.Message;

class HorizontalChallengeHandler1 extends Handler {
    final HorizontalChallengeProgressBar1 progressBar;

    HorizontalChallengeHandler1(HorizontalChallengeProgressBar1 pb) {
        super();
        progressBar = pb;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            // Example: with spareValue 10 and animStep 4, the ticks give 4, 8, then 10, because 8
            // <= 6 fails.
            if (progressBar.currentProgress <= progressBar.spareValue- progressBar.animStep) {
                progressBar.currentProgress += progressBar.animStep;
                progressBar.postInvalidate();
            } else {
                progressBar.scheduler.shutdown();
                progressBar.currentProgress = progressBar.spareValue;
                progressBar.postInvalidate();
            }
        }
    }
}
