/*
 * Rotates RotateImageView to the base angle plus the animated angle, taking off one full turn when
 * the sum passes 360; base 300 with animated 90 gives 30 degrees.
 */
package com.talveno.cbti.view;

import android.animation.ValueAnimator;

class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RotateImageView view;
    final float baseRotation;

    RotateUpdateListener(RotateImageView view, float baseRotation) {
        this.view = view;
        this.baseRotation = baseRotation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float angle = (Float) valueAnimator.getAnimatedValue();
        float finalAngle = baseRotation + angle;
        if (finalAngle > 360) finalAngle -= 360;
        view.setRotation(finalAngle);
    }
}
