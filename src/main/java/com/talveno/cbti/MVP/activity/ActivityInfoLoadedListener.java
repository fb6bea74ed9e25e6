/*
 * Copies the web view's current page title into the activity's title whenever a title is reported,
 * and does nothing while the activity's web view is null.
 */
package com.talveno.cbti.MVP.activity;

class ActivityInfoLoadedListener implements ActivityInfoActivity.TitleListener {
    final ActivityInfoActivity activity;

    ActivityInfoLoadedListener(ActivityInfoActivity activityInfoActivity) {
        this.activity = activityInfoActivity;
    }

    public void onTitleReceived() {
        if (this.activity.activityInfoWebview != null) {
            this.activity.setMyTitle(this.activity.activityInfoWebview.getTitle());
        }
    }
}
