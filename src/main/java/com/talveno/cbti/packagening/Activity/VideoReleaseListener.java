package com.talveno.cbti.packagening.Activity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class VideoReleaseListener implements JCVideoPlayer.a_2 {
    final BxkcInfoActivity activity;

    VideoReleaseListener(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only forwards to the static JCVideoPlayer.backPress(); nothing else happens here.
     */
    @Override
    public void a() {
        JCVideoPlayer.backPress();
    }
}
