/*
 * When a shake animation ends, posts a ShakeRestartRunnable on the ShakeView's handler after
 * maxDuration, so updateAnimation runs again and the shake repeats.
 */
package com.talveno.cbti.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShakeAnimatorListener extends AnimatorListenerAdapter {

    final ShakeView shakeView;

    ShakeAnimatorListener(ShakeView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        shakeView.handler.postDelayed(new ShakeRestartRunnable(this), shakeView.maxDuration);
    }
}
