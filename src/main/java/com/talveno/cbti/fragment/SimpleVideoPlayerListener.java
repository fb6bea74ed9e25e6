package com.talveno.cbti.fragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Forwards the player's a() callback to JCVideoPlayer.backPress(); the fragment is not touched.
 */
class SimpleVideoPlayerListener implements JCVideoPlayer.a_2 {
    final SimpleVideoFragment fragment;

    SimpleVideoPlayerListener(SimpleVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        JCVideoPlayer.backPress();
    }
}
