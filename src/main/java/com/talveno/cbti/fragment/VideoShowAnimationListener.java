/*
 * Finishes SimpleVideoFragment's closing animation: the play view's animation is cleared, the
 * video area hidden and the host told to go back, and all players are released.
 */
package com.talveno.cbti.fragment;

import android.view.View;
import android.view.animation.Animation;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

class VideoShowAnimationListener implements Animation.AnimationListener {
    final SimpleVideoFragment fragment;

    VideoShowAnimationListener(SimpleVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.fragment.mainVideoPlay.clearAnimation();
        // With no host the video area stays visible, but players are still released below.
        if (this.fragment.host != null) {
            this.fragment.mainVideoShow.setVisibility(View.GONE);
            this.fragment.host.onVideoBack();
        }
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
