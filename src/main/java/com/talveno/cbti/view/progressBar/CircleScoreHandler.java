/*
 * Animates the score shown by a CircleProgressBar. Each tick message adds step to current until
 * one more step would pass target. current is then set exactly to target and shutdown is called on
 * the bar's scheduler. Every tick updates the score text and posts a redraw.
 */
package com.talveno.cbti.view.progressBar;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the thread that created it. Each what==0 tick moves current toward target and
 * updates the score text.
 */
class CircleScoreHandler extends Handler {
    final CircleProgressBar progressBar;

    CircleScoreHandler(CircleProgressBar pb) {
        super();
        progressBar = pb;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            // Example: with target 80, step 3 and current 78, the test 78 <= 77 fails, so current
            // becomes 80 rather than 81. The text is the floor of current.
            if (progressBar.current <= progressBar.target - progressBar.step) {
                progressBar.current += progressBar.step;
                progressBar.setScore("" + (int) Math.floor(progressBar.current));
                progressBar.postInvalidate();
            } else {
                progressBar.scheduler.shutdown();
                progressBar.current = progressBar.target;
                progressBar.setScore(""+(int) Math.floor(progressBar.current));
                progressBar.postInvalidate();
            }
        }
    }
}
