package com.talveno.cbti.fragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.PlaybackListener;

/**
 * Only onComplete() acts, calling JCVideoPlayer.backPress() before hiding the fragment's video
 * panel; other callbacks do nothing.
 */
class SimpleVideoPlayerCallback implements PlaybackListener {

    final SimpleVideoFragment fragment;

    SimpleVideoPlayerCallback(SimpleVideoFragment f) {
        this.fragment = f;
    }

    @Override
    public void onComplete() {
        JCVideoPlayer.backPress();
        fragment.hideVideoPanel();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int styleId, int currentPosition) {
    }

    @Override
    public void onError() {
    }
}
