/*
 * Applies each animated float directly as ShakeView's rotation in degrees, so the animator's value
 * range sets the shake's swing.
 */
package com.talveno.cbti.view;

import android.animation.ValueAnimator;

class ShakeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShakeView view;

    ShakeUpdateListener(ShakeView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float rotate = (float) valueAnimator.getAnimatedValue();
        view.setRotation(rotate);
    }
}
