/*
 * When a page title is received, copies the web view's current title into the screen title,
 * skipping this when the web view is null.
 */
package com.talveno.cbti.MVP.activity;

class MissionWebViewTitleListener implements ActivityInfoActivity.TitleListener {
    private final MissionWebViewActivity activity;

    MissionWebViewTitleListener(MissionWebViewActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onTitleReceived() {
        if(activity.missionWebview != null){
            activity.setMyTitle(activity.missionWebview.getTitle());
        }
    }
}
