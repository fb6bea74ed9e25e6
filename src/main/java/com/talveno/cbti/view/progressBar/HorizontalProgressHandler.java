/*
 * Animates a HorizontalProgressBar, whose goal is currentValue. Each what=0 tick adds animStep to
 * currentProgress. Once another step would overshoot, it sets currentProgress to currentValue,
 * calls shutdown on the scheduler and posts a redraw.
 */
package com.talveno.cbti.view.progressBar;

import android.os.Handler;
import android.os.Message;

class HorizontalProgressHandler extends Handler {
    final HorizontalProgressBar progressBar;

    HorizontalProgressHandler(HorizontalProgressBar pb) {
        super();
        progressBar = pb;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            if (progressBar.currentProgress <= progressBar.currentValue- progressBar.animStep) {
                progressBar.currentProgress += progressBar.animStep;
                progressBar.postInvalidate();
            } else {
                progressBar.scheduler.shutdown();
                progressBar.currentProgress = progressBar.currentValue;
                progressBar.postInvalidate();
            }
        }
    }
}
