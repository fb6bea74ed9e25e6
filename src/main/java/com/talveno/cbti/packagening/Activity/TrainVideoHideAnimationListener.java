/*
 * Finishes hiding the video panel. When the animation ends, it clears the animation, removes the
 * panel from layout, and releases the players if the activity marks a video as playing.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;
import android.view.animation.Animation;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

class TrainVideoHideAnimationListener implements Animation.AnimationListener {
    final BxkcInfoActivity activity;

    TrainVideoHideAnimationListener(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.trainVideoPlay != null) {
            activity.trainVideoPlay.clearAnimation();
            // trainVideoShow has no null check of its own, so it must be bound whenever
            // trainVideoPlay is.
            activity.trainVideoShow.setVisibility(View.GONE);
            // When videoPlaying is false, the players are left untouched.
            if (activity.videoPlaying) {
                JCVideoPlayerStandard.releaseAllVideos();
            }

        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
