/*
 * Animates a HalfCircleProgressBar, where current is the goal and animProgress the moving value.
 * Each what=0 tick adds step while animProgress stays at least one step below current. Otherwise
 * it sets animProgress to current and shuts the scheduler down. Either way, the floored value
 * becomes the score text and a redraw is posted.
 */
package com.talveno.cbti.view.progressBar;

import android.os.Handler;
import android.os.Message;

class HalfCircleScoreHandler extends Handler {
    final HalfCircleProgressBar progressBar;

    HalfCircleScoreHandler(HalfCircleProgressBar pb) {
        super();
        progressBar = pb;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            if (progressBar.animProgress <= progressBar.current - progressBar.step) {
                progressBar.animProgress += progressBar.step;
                progressBar.setScoreValue("" + (int) Math.floor(progressBar.animProgress));
                progressBar.postInvalidate();
            } else {
                progressBar.scheduler.shutdown();
                progressBar.animProgress = progressBar.current;
                progressBar.setScoreValue(""+(int) Math.floor(progressBar.animProgress));
                progressBar.postInvalidate();
            }
        }
    }
}
