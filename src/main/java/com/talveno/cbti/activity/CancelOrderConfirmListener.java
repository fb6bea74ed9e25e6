/*
 * On a click, asks the order detail activity to cancel the order whose id is in its busId field at
 * that moment.
 */
package com.talveno.cbti.activity;

import android.view.View;

class CancelOrderConfirmListener implements View.OnClickListener {
    final VisitOrderDescActivity activity;

    CancelOrderConfirmListener(VisitOrderDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View V) {
        activity.cancelOrder(activity.busId);
    }
}
