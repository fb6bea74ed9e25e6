package com.talveno.cbti.activity;

import android.view.View;

/**
 * When tapped, cancels the order identified by the activity's busId.
 */
class ActionClickListener2 implements View.OnClickListener {
    final VisitOrderDescActivity activity;

    ActionClickListener2(VisitOrderDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View V) {
        activity.cancelOrder(activity.busId);
    }
}
