/*
 * Appends each URL reported by the challenge web page to ChallengeInfosActivity.urlHistory, the
 * stack that the back button pops.
 */
package com.talveno.cbti.activity;

class ChallengeHistoryListener implements ChallengeInfosActivity.UrlResultCallback {
    final ChallengeInfosActivity activity;

    ChallengeHistoryListener(ChallengeInfosActivity challengeInfosActivity) {
        activity = challengeInfosActivity;
    }
@Override
public void onResult(String result) {
    activity.urlHistory.add(result);
}
}
