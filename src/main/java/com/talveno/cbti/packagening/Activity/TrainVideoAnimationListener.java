/*
 * Clears the animation from the video player view once it finishes, and does nothing if that view
 * is not bound.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.animation.Animation;

class TrainVideoAnimationListener implements Animation.AnimationListener {
    final BxkcInfoActivity activity;

    TrainVideoAnimationListener(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.trainVideoPlay != null) {
            // clearAnimation drops the finished animation, including any fill-after state it left
            // on the view.
            activity.trainVideoPlay.clearAnimation();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
