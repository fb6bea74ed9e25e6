/*
 * Each run queues one what=0 message on the music bar's handler, so the progress step runs on the
 * handler's thread.
 */
package com.talveno.cbti.view.progressBar;

import android.os.Message;

class HorizontalMusicTicker implements Runnable {
    final HorizontalMusicProgressBar progressBar;

    HorizontalMusicTicker(HorizontalMusicProgressBar pb) {
        progressBar = pb;
    }

    public void run() {
        Message msg = progressBar.handler.obtainMessage();
        msg.what = 0;
        progressBar.handler.sendMessage(msg);
    }
}
