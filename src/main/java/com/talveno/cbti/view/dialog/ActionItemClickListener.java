/*
 * Click handler for one ActionSheetDialog item. It passes the stored position to the item
 * callback, then dismisses the owner's dialog, so the callback runs while the dialog is still
 * showing.
 */
package com.talveno.cbti.view.dialog;

import android.view.View;

class ActionItemClickListener implements View.OnClickListener {
    final ActionSheetDialog owner;
    final int position;
    final ActionSheetDialog.ActionSheetItemListener callback;
    ActionItemClickListener(ActionSheetDialog dialog, ActionSheetDialog.ActionSheetItemListener callback,int pos) {
        this.owner = dialog;
        this.position = pos;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.onClick(position);
        owner.dialog.dismiss();
    }
}
