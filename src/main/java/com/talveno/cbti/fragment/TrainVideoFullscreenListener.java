/*
 * Closes the training video dialog as soon as its player enters fullscreen, after a log line;
 * leaving fullscreen triggers nothing here.
 */
package com.talveno.cbti.fragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class TrainVideoFullscreenListener implements JCVideoPlayer.OnClickFullscreenListener {
    final TrainVideoDialogFragment fragment;

    TrainVideoFullscreenListener(TrainVideoDialogFragment trainVideoDialogFragment) {
        this.fragment = trainVideoDialogFragment;
    }

    @Override
    public void onQuitFullscreen() {
    }

    @Override
    public void onEnterFullscreen() {
        System.out.println("--变大");
        this.fragment.dismiss();
    }
}
