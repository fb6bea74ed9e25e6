/*
 * A click listener that does nothing; setting it on a view takes taps without any action.
 */
package com.talveno.cbti.activity;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
    final VisitOrderDescActivity activity;

    NoopClickListener(VisitOrderDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View V) {
    }
}
