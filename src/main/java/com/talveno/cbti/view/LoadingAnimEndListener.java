/*
 * Listens for the end of a LoadingView animation. onAnimationEnd only passes to the adapter's
 * default handling, so the end changes no view state.
 */
package com.talveno.cbti.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LoadingAnimEndListener extends AnimatorListenerAdapter {

    final LoadingView view;

    LoadingAnimEndListener(LoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

}
