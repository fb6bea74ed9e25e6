/*
 * Handles the success dialog's button by calling navigateAfterPayment on the PaymentActivity held
 * by its PayResultCallback.
 */
package com.talveno.cbti.activity;

import android.view.View;

class PayDialogConfirmListener implements View.OnClickListener {
    final PayResultCallback callback;

    PayDialogConfirmListener(PayResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback. activity. navigateAfterPayment();
    }
}
