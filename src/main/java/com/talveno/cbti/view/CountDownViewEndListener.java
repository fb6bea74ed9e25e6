/*
 * When CountDownView's animator ends, reports completion to its countDownListener, but only while
 * a listener exists and the view's counting flag is set.
 */
package com.talveno.cbti.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CountDownViewEndListener extends AnimatorListenerAdapter {

    final CountDownView view;

    CountDownViewEndListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (view.countDownListener != null && view.counting) {
            view.countDownListener.onCountdownFinished();
        }
    }
}
