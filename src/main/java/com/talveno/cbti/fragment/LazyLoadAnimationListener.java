/*
 * Hides the fragment's animated view once its animator ends. GONE also takes the view out of
 * layout, not just out of sight.
 */
package com.talveno.cbti.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LazyLoadAnimationListener extends AnimatorListenerAdapter {
    final LazyLoadFragment fragment;

    LazyLoadAnimationListener(LazyLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.fragment.animatedView.setVisibility(View.GONE);
    }
}
