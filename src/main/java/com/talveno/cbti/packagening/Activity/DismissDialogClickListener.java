/*
 * Closes the activity's payment dialog on tap. payDialog must be assigned before this listener can
 * fire.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final BxkcInfoActivity activity;

    DismissDialogClickListener(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payDialog.dismiss();
    }
}
