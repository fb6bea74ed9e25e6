/*
 * Retry button handler held by the web chrome client: a click makes the owning activity run
 * initHttpData again.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class MissionWebViewRetryClickListener implements View.OnClickListener {
    private final MissionWebViewActivity.MissionWebChromeClient owner;

    MissionWebViewRetryClickListener(MissionWebViewActivity.MissionWebChromeClient owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.initHttpData();
    }
}
