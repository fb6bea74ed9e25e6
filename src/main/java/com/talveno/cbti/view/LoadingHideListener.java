/*
 * After a LoadingView animation ends, sets the view to GONE only if its visible flag is still
 * false. A show requested in the meantime is therefore kept on screen.
 */
package com.talveno.cbti.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LoadingHideListener extends AnimatorListenerAdapter {

    final LoadingView view;

    LoadingHideListener(LoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!view.visible) {
            view.setVisibility(View.GONE);
        }
    }

}
