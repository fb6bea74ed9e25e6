/*
 * Appends each URL reported through the callback to the end of the activity's urlHistory, which
 * the back-button handler reads from the end.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.activity.ChallengeInfosActivity;

class MissionWebViewUrlListener implements ChallengeInfosActivity.UrlResultCallback {
    private final MissionWebViewActivity activity;

    MissionWebViewUrlListener(MissionWebViewActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onResult(String url) {
        activity.urlHistory.add(url);
    }
}
