/*
 * Click handler that dismisses its ActionSheetDialog owner's dialog and runs no other callback.
 */
package com.talveno.cbti.view.dialog;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final ActionSheetDialog owner;
    DismissOnClickListener(ActionSheetDialog dialog) {this.owner = dialog;}

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
