/*
 * Each run queues one what=0 message on the progress bar's handler, so the step runs on the
 * handler's thread.
 */
package com.talveno.cbti.view.progressBar;

import android.os.Message;

class HorizontalProgressTicker implements Runnable {
    final HorizontalProgressBar progressBar;

    HorizontalProgressTicker(HorizontalProgressBar pb) {
        progressBar = pb;
    }

    public void run() {
        Message msg = progressBar.handler.obtainMessage();
        msg.what = 0;
        progressBar.handler.sendMessage(msg);
    }
}
