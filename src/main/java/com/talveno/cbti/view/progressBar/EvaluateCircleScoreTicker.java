/*
 * Each run sends a single what=0 message to the bar's handler, which then performs the step on its
 * own thread.
 */
package com.talveno.cbti.view.progressBar;

import android.os.Message;

class EvaluateCircleScoreTicker implements Runnable {
    final EvaluateCircleProgressBar progressBar;

    EvaluateCircleScoreTicker(EvaluateCircleProgressBar pb) {
        progressBar = pb;
    }

    public void run() {
        Message msg = progressBar.handler.obtainMessage();
        msg.what = 0;
        progressBar.handler.sendMessage(msg);
    }
}
