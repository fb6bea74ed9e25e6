package com.talveno.cbti.activity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class TrainVideoPlayerListener implements JCVideoPlayer.a_2 {
    final TrainVideoActivity activity;

    TrainVideoPlayerListener(TrainVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * This callback only forwards to the static JCVideoPlayer.backPress().
     */
    @Override
    public void a() {
        JCVideoPlayer.backPress();
    }
}
