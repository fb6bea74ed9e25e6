/*
 * Click handler for the positive button of CommonAlertDialog. It calls the caller's listener when
 * present, and then dismisses the owner's dialog whether or not a listener existed.
 */
package com.talveno.cbti.view.dialog;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final CommonAlertDialog owner;
    final View.OnClickListener listener;

    PositiveClickListener(CommonAlertDialog dialog, View.OnClickListener listener) {
        this.owner = dialog;
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        owner.dialog.dismiss();
    }
}
