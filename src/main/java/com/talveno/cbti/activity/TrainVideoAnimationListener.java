/*
 * Completes the hide animation of the train video panel; only onAnimationEnd does anything, and
 * the start and repeat callbacks are empty.
 */
package com.talveno.cbti.activity;

import android.view.View;
import android.view.animation.Animation;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

class TrainVideoAnimationListener implements Animation.AnimationListener {
    final TrainVideoActivity activity;

    TrainVideoAnimationListener(TrainVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If the player view is already null when the animation ends, nothing is cleared, hidden
        // or released.
        if (activity.trainVideoPlay!=null){
            // The finished animation is cleared from the player view before the overlay is hidden.
            activity.trainVideoPlay.clearAnimation();
            // The overlay is hidden when the animation ends. releaseAllVideos() runs only if
            // videoStarted is set.
            activity.trainVideoShow.setVisibility(View.GONE);
            if (activity.videoStarted){
                JCVideoPlayerStandard.releaseAllVideos();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
