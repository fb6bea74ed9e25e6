package com.talveno.cbti.fragment;

import android.view.View;

/**
 * Hides the view that an answer click makes visible.
 */
class EvaluateHideRunnable implements Runnable {
    final EvaluateFragment fragment;

    EvaluateHideRunnable( EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.noClikcView.setVisibility(View.GONE);
    }
}
