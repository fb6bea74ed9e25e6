/*
 * Animates an EvaluateCircleProgressBar toward target. Each what=0 tick adds step to progress.
 * When one more step would pass target, it sets progress to target and calls shutdown on the
 * scheduler. On every tick it then refreshes the center text and a center color blended by
 * progress/max, and posts a redraw.
 */
package com.talveno.cbti.view.progressBar;

import android.os.Handler;
import android.os.Message;

class EvaluateCircleScoreHandler extends Handler {
    final EvaluateCircleProgressBar progressBar;

    EvaluateCircleScoreHandler(EvaluateCircleProgressBar pb) {
        super();
        progressBar = pb;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            if (progressBar.progress <= progressBar.target - progressBar.step) {
                progressBar.progress += progressBar.step;
            } else {
                progressBar.scheduler.shutdown();
                progressBar.progress = progressBar.target;
            }
            // Math.round is used here, unlike the floor in the other score handlers, so 79.5 shows
            // as 80.
            progressBar.centerText =String.valueOf(Math.round(progressBar.progress));
            progressBar.centerTextColor = progressBar.interpolateColor(progressBar.progressEndColor, progressBar.progressStartColor,progressBar.progress / progressBar.max);
            progressBar.postInvalidate();
        }
    }
}
