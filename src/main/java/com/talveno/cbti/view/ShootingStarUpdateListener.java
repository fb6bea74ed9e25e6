/*
 * Asks the ShootingStarView to redraw on the next animation frame whenever the position animator's
 * fraction changes. No redraws are requested while the view is paused.
 */
package com.talveno.cbti.view;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewCompat;

class ShootingStarUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShootingStarView shootingStarView;

    ShootingStarUpdateListener(ShootingStarView shootingStarView) {
        this.shootingStarView = shootingStarView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!shootingStarView.paused) {
            float fraction = animation.getAnimatedFraction();
            // Comparing against lastFraction avoids queueing a redraw when consecutive updates
            // carry the same fraction.
            if (fraction != shootingStarView.lastFraction) {
                shootingStarView.lastFraction = fraction;
                ViewCompat.postInvalidateOnAnimation(shootingStarView);
            }
        }
    }
}
