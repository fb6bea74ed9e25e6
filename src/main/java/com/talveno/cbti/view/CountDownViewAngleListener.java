/*
 * Converts each animated value from a 0–100 scale into degrees on CountDownView, then redraws the
 * view; for example, 25 becomes 90. The value is read through its string form, so both Integer and
 * Float animators work.
 */
package com.talveno.cbti.view;

import android.animation.ValueAnimator;

class CountDownViewAngleListener implements ValueAnimator.AnimatorUpdateListener {

    final CountDownView view;

    CountDownViewAngleListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float angle = Float.valueOf(String.valueOf(valueAnimator.getAnimatedValue()));
        view.progress = (int) ((angle / 100) * 360);
        view.invalidate();

    }
}
