package com.talveno.cbti.fragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.ab;

/**
 * Only b() acts, calling JCVideoPlayer.m() before hiding the fragment's video panel; other
 * callbacks do nothing.
 */
class SimpleVideoPlayerCallback implements ab {

    final SimpleVideoFragment fragment;

    SimpleVideoPlayerCallback(SimpleVideoFragment f) {
        this.fragment = f;
    }

    @Override
    public void b() {
        JCVideoPlayer.m();
        fragment.hideVideoPanel();
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int styleId, int currentPosition) {
    }

    @Override
    public void c() {
    }
}
