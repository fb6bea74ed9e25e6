/*
 * Sets the evaluation screen's title to each page title the web chrome client reports; the web
 * view argument is not used.
 */
package com.talveno.cbti.MVP.activity;

import com.tencent.smtt.sdk.WebView;

class EvaluateWebTitleListener implements com.just.agentwebX5.ChromeClientCallbackManager.ReceivedTitleCallback {
    final EvaluateNewActivity activity;

    EvaluateWebTitleListener(EvaluateNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.setMyTitle(title);
    }


}
