/*
 * Player listener that asks the presenter to record a view of the current video on both start and
 * resume, so a paused and resumed session reports twice.
 */
package com.talveno.cbti.MVP.activity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class VideoPlayStateListener implements JCVideoPlayer.OnPlayListener {
    final VideoDetailActivity activity;

    VideoPlayStateListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStart() {
        activity.presenter.addVideoView(activity, activity.videoId);
    }

    @Override
    public void onPlayResume() {
        activity.presenter.addVideoView(activity, activity.videoId);
    }
}
