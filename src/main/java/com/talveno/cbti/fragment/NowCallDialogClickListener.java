/*
 * Carries the step, busId and type parsed by NowCallResultCallback into the dialog's confirm
 * button. On click it forwards them to the fragment's navigateByStatus, so navigation waits for
 * the user.
 */
package com.talveno.cbti.fragment;

import android.view.View;

class NowCallDialogClickListener implements View.OnClickListener {

    final NowCallResultCallback parent;
    final String step;
    final String busId;
    final String type;

    NowCallDialogClickListener(NowCallResultCallback parent, String step, String busId, String type) {
        this.parent = parent;
        this.step = step;
        this.busId = busId;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.navigateByStatus(step, busId, type);
    }
}
