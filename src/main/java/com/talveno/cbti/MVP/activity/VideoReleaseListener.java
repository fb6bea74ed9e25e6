/*
 * Back-button handler for the video player that simply calls the player library's static
 * backPress.
 */
package com.talveno.cbti.MVP.activity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class VideoReleaseListener implements JCVideoPlayer.OnClickBackListener {
    final VideoDetailActivity activity;

    VideoReleaseListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickBack() {
        JCVideoPlayer.backPress();
    }
}
