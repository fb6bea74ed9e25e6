/*
 * Confirm button of the cancel dialog. It reaches the wait screen through its parent
 * NowCallWaitCancelClickListener and calls cancelConsult on it.
 */
package com.talveno.cbti.activity;

import android.view.View;

class NowCallWaitCancelConfirmListener implements View.OnClickListener {
    final NowCallWaitCancelClickListener parent;

    NowCallWaitCancelConfirmListener(NowCallWaitCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.cancelConsult();
    }
}
