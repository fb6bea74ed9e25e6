/*
 * Back-button listener for the train video player; the activity it is given is stored but never
 * read.
 */
package com.talveno.cbti.activity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class TrainVideoPlayerListener implements JCVideoPlayer.OnClickBackListener {
    final TrainVideoActivity activity;

    TrainVideoPlayerListener(TrainVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * This callback only forwards to the static JCVideoPlayer.backPress().
     */
    @Override
    public void onClickBack() {
        JCVideoPlayer.backPress();
    }
}
