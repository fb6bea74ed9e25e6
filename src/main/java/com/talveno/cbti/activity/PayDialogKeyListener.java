/*
 * Consumes back-key events on the payment-success dialog so that back does not dismiss it, and
 * lets every other key pass through.
 */
package com.talveno.cbti.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PayDialogKeyListener implements DialogInterface.OnKeyListener {
    final PayResultCallback callback;

    PayDialogKeyListener(PayResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Auto-repeat events, whose repeat count is above zero, return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }
}
