/*
 * When the screen reports a received title, copies its web view's page title into the screen
 * title, and skips this while no web view exists.
 */
package com.talveno.cbti.MVP.activity;

class ActivityInfoWebTitleListener implements ActivityInfoActivity.TitleListener {
    final ActivityInfoActivity activity;

    ActivityInfoWebTitleListener(ActivityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleReceived() {
        if (activity.activityInfoWebview != null) {
            activity.setMyTitle(activity.activityInfoWebview.getTitle());
        }
    }


}
