/*
 * Share callback for the music detail screen. Only a completed share does anything, by reporting
 * success through the activity; start, error and cancel take no action.
 */
package com.talveno.cbti.MVP.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class MusicDetailShareListener implements UMShareListener {
    private final MusicDetailActivity activity;

    MusicDetailShareListener(MusicDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        activity.reportShareSuccess();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
