/*
 * Listens for the record popup's dismissal; onDismiss runs no code, so dismissing changes nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final RecordActivity activity;

    PopupDismissListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

    }
}
