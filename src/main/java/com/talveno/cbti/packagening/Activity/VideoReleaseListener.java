package com.talveno.cbti.packagening.Activity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class VideoReleaseListener implements JCVideoPlayer.OnClickBackListener {
    final BxkcInfoActivity activity;

    VideoReleaseListener(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only forwards to the static JCVideoPlayer.backPress(); nothing else happens here.
     */
    @Override
    public void onClickBack() {
        JCVideoPlayer.backPress();
    }
}
