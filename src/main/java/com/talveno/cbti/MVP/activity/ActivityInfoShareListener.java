/*
 * Share callback for the activity info screen where only a successful share result does anything:
 * it calls the presenter's cancelActive with the screen's activeId and the activity itself, while
 * start, error and cancel are ignored.
 */
package com.talveno.cbti.MVP.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ActivityInfoShareListener implements UMShareListener {
    final ActivityInfoActivity activity;

    ActivityInfoShareListener(ActivityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        activity.presenter.cancelActive(activity.activeId, activity);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
