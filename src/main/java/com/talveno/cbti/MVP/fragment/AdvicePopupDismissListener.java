/*
 * Dismiss listener with an empty body. Closing the popup triggers no action; the listener only
 * holds the fragment reference.
 */
package com.talveno.cbti.MVP.fragment;

import android.widget.PopupWindow;

class AdvicePopupDismissListener implements PopupWindow.OnDismissListener {
    final DoctorAdviceFragment fragment;

    AdvicePopupDismissListener(DoctorAdviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {

    }
}
