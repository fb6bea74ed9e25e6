/*
 * Applies each animated float from EvaluateScoreAnimRunnable's animator as the absolute x of the
 * owning view's frMoveProgress, so the marker follows the interpolated path frame by frame.
 */
package com.talveno.cbti.view;

import android.animation.ValueAnimator;

class EvaluateScoreMoveListener implements ValueAnimator.AnimatorUpdateListener {

    final EvaluateScoreAnimRunnable owner;

    EvaluateScoreMoveListener(EvaluateScoreAnimRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        owner.view.frMoveProgress.setX(animatedValue);
    }
}
