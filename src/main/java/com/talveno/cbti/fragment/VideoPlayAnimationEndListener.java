/*
 * Clears the animation from SimpleVideoFragment's mainVideoPlay view once that animation ends, so
 * the view no longer runs it; start and repeat events need no handling and are ignored.
 */
package com.talveno.cbti.fragment;

import android.view.animation.Animation;

class VideoPlayAnimationEndListener implements Animation.AnimationListener {
    final SimpleVideoFragment fragment;

    VideoPlayAnimationEndListener(SimpleVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.fragment.mainVideoPlay.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
