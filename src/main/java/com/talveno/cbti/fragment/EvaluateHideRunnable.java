package com.talveno.cbti.fragment;

/**
 * Hides the view that an answer click makes visible (8 is GONE).
 */
class EvaluateHideRunnable implements Runnable {
    final EvaluateFragment fragment;

    EvaluateHideRunnable( EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.noClikcView.setVisibility(8);
    }
}
