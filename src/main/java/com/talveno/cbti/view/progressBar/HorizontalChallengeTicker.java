/*
 * Each run posts one what=0 message to the HorizontalChallengeProgressBar's handler, moving the
 * step onto that handler's thread.
 */
package com.talveno.cbti.view.progressBar;

import android.os.Message;

class HorizontalChallengeTicker implements Runnable {
    final HorizontalChallengeProgressBar progressBar;

    HorizontalChallengeTicker(HorizontalChallengeProgressBar pb) {
        progressBar = pb;
    }

    public void run() {
        Message msg = progressBar.handler.obtainMessage();
        msg.what = 0;
        progressBar.handler.sendMessage(msg);
    }
}
