/*
 * Watches playback of one list item. Past the halfway point it requests play info once while the
 * activity's buyFlag is false; on completion it exits player fullscreen and hides the video panel.
 */
package com.talveno.cbti.packagening.Activity;

import com.talveno.cbti.packagening.entity.BxckInfoBean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class TrainVideoPlayerListener implements fm.jiecao.jcvideoplayer_lib.PlaybackListener {
    final BxkcInfoActivity activity;
    final BxckInfoBean.ListsBean bean;

    TrainVideoPlayerListener(BxkcInfoActivity activity, BxckInfoBean.ListsBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onComplete() {
        JCVideoPlayer.backPress();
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
            // Integer halving rounds down, so with a total of 301 the request fires at progress
            // 150.
            if (currentProgress >= totalProgress / 2) {
                activity.requestPlayInfo("" + bean.did, bean.playtype);
                // buyFlag is stored on the activity, so after one request it suppresses further
                // requests until something clears it.
                activity.buyFlag = true;
            }
        }
    }
}
