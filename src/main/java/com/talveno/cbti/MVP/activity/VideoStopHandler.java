/*
 * Handler that stops playback for VideoDetailActivity when it receives a matching message.
 */
package com.talveno.cbti.MVP.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.talveno.common_lib.CommentUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class VideoStopHandler extends Handler {
    final VideoDetailActivity activity;

    VideoStopHandler(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only messages with arg1 of 0 take effect: playback is stopped, the library back action
        // runs, and the not-purchased panel is shown.
        if (msg.arg1 == 0) {
            CommentUtil.stopVideo(activity.videoDetailVideoPlayer);
            JCVideoPlayer.backPress();
            activity.videoDetailNoBuyShow.setVisibility(View.VISIBLE);
        }
    }
}
