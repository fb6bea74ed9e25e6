/*
 * On each timer tick, makes a ShootingStarView compute a fresh random path, switch its star
 * drawable by tick count, and start the star animation again.
 */
package com.talveno.cbti.view;

import com.talveno.cbti.utils.PauseResumeTimer;

class ShootingStarTimerListener implements PauseResumeTimer.Listener {

    final ShootingStarView shootingStarView;

    ShootingStarTimerListener(ShootingStarView shootingStarView) {
        this.shootingStarView = shootingStarView;
    }

    @Override
    public void onEvent(int count) {
        shootingStarView.computePath();
        // With the view's two drawables, counts 0, 1, 2 pick drawables 0, 1, 0.
        shootingStarView.currentDrawable = shootingStarView.drawables.get(count % shootingStarView.drawables.size());
        shootingStarView.animatorSet.start();
    }
}
