/*
 * Tracks playback of one list item like TrainVideoPlayerListener. At half progress it requests
 * play info once while the activity's buyFlag is false, and on completion it only hides the video
 * panel.
 */
package com.talveno.cbti.packagening.Activity;

import com.talveno.cbti.packagening.entity.BxckInfoBean;

class TrainVideoPlayerStateListener implements fm.jiecao.jcvideoplayer_lib.PlaybackListener {
    final BxkcInfoActivity activity;
    final BxckInfoBean.ListsBean bean;

    TrainVideoPlayerStateListener(BxkcInfoActivity activity, BxckInfoBean.ListsBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    /**
     * Unlike TrainVideoPlayerListener, this hides the panel without the JCVideoPlayer.backPress()
     * call.
     */
    @Override
    public void onComplete() {
        activity.hideVideoPanel();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onProgress(int currentProgress, int totalProgress) {
        if (!activity.buyFlag) {
            // With a total of 0 the check passes at progress 0, because 0 >= 0, so the request can
            // fire on the first tick.
            if (currentProgress >= totalProgress / 2) {
                activity.requestPlayInfo("" + bean.did, bean.playtype);
                // The flag lives on the activity and is shared with any other listener that checks
                // it, so a request fired here also suppresses theirs.
                activity.buyFlag = true;
            }
        }
    }
}
