/*
 * When the show animation ends, clears the animation from the play control so the view stops
 * holding it. Start and repeat events are ignored.
 */
package com.talveno.cbti.activity;

import android.view.animation.Animation;

class TrainVideoShowPanelAnimationListener implements Animation.AnimationListener {
    final TrainVideoActivity activity;

    TrainVideoShowPanelAnimationListener(TrainVideoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {
        
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // trainVideoPlay can be null at this point, so it is checked before its animation is
        // cleared.
        if (activity.trainVideoPlay != null) {
            activity.trainVideoPlay.clearAnimation();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
