/*
 * Share callback that acts only when a share result is reported, by calling the activity's
 * shareVideo. Start, cancel and error events are received but change nothing.
 */
package com.talveno.cbti.MVP.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    final VideoDetailActivity activity;

    ShareResultListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        activity.shareVideo();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }
}
