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
            float f = animation.getAnimatedFraction();
            if (f != shootingStarView.lastFraction) {
                shootingStarView.lastFraction = f;
                ViewCompat.postInvalidateOnAnimation(shootingStarView);
            }
        }
    }
}
