/*
 * Click handler that only dismisses the dialog of its CommonAlertDialog. It is used for the
 * default confirm button when no buttons were set.
 */
package com.talveno.cbti.view.dialog;

import android.view.View;

class ConfirmDismissListener implements View.OnClickListener {
    final CommonAlertDialog owner;

    ConfirmDismissListener(CommonAlertDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
