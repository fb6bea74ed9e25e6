package com.talveno.cbti.fragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Forwards the player's onClickBack() callback to JCVideoPlayer.backPress(); the fragment is not touched.
 */
class SimpleVideoPlayerListener implements JCVideoPlayer.OnClickBackListener {
    final SimpleVideoFragment fragment;

    SimpleVideoPlayerListener(SimpleVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickBack() {
        JCVideoPlayer.backPress();
    }
}
