/*
 * Calls the ShakeView's updateAnimation, reaching the view through the listener that posted this
 * runnable when an animation ended.
 */
package com.talveno.cbti.view;

class ShakeRestartRunnable implements Runnable {

    final ShakeAnimatorListener shakeListener;

    ShakeRestartRunnable(ShakeAnimatorListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    @Override
    public void run() {
        this.shakeListener.shakeView.updateAnimation();
    }
}
