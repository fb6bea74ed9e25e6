/*
 * Copies each animated float from the loading bar's current animator into its progress field and
 * invalidates it; frames from a replaced animator fail the identity check and are ignored.
 */
package com.widget.circleprogressbar;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SleepDeviceLoadingBar bar;

    ProgressUpdateListener(SleepDeviceLoadingBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation == bar.animator) {
            bar.progress = (Float) animation.getAnimatedValue();
            bar.invalidate();
        }
    }
}
