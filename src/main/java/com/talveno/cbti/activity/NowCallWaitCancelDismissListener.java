/*
 * Negative button of the cancel dialog. Its onClick is empty, so choosing it starts no
 * cancellation and the wait carries on.
 */
package com.talveno.cbti.activity;

import android.view.View;

class NowCallWaitCancelDismissListener implements View.OnClickListener {
    final NowCallWaitCancelClickListener parent;

    NowCallWaitCancelDismissListener(NowCallWaitCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

    }
}
