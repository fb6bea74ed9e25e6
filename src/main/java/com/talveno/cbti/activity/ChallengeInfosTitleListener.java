/*
 * When notified, copies the web view's current page title into the activity title, and skips the
 * update while the web view field is null.
 */
package com.talveno.cbti.activity;

class ChallengeInfosTitleListener implements ChallengeInfosActivity.TitleCallback {
    final ChallengeInfosActivity activity;

    ChallengeInfosTitleListener(ChallengeInfosActivity challengeInfosActivity) {
        activity = challengeInfosActivity;
    }
@Override
public void onTitleReceived() {
    if (activity.activityChallengeWeb != null) {
        activity.setMyTitle(activity. activityChallengeWeb.getTitle());
    }

}
}
