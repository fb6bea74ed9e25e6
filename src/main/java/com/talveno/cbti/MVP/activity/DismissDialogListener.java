/*
 * Dialog button handler that only dismisses the dialog it belongs to, leaving pendingComment and
 * the comment list untouched.
 */
package com.talveno.cbti.MVP.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final TrainVideoTipDetailActivity activity;

    DismissDialogListener(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
