/*
 * Holds the output at 0 for the first 30% of progress, then ramps linearly up to 1;
 * ShootingStarView uses it for the star's alpha.
 */
package com.talveno.cbti.view;

import android.view.animation.Interpolator;

class ShootingStarInterpolator implements Interpolator {

    final ShootingStarView shootingStarView;

    ShootingStarInterpolator(ShootingStarView shootingStarView) {
        this.shootingStarView = shootingStarView;
    }

    @Override
    public float getInterpolation(float input) {
        // 前30%保持不变，之后线性变化
        if (input < 0.3F) {
            return 0;
        }
        // Example: input 0.65 gives (0.65 - 0.3) / 0.7 = 0.5.
        return (input - 0.3F) / 0.7F;
    }
}
