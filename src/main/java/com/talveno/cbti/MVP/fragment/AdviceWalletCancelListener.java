/*
 * Negative-button listener for the wallet alert. Its body is empty, so any dismissal is left to
 * the dialog itself.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class AdviceWalletCancelListener implements View.OnClickListener {
    final AdviceTaskClickListener parent;

    AdviceWalletCancelListener(AdviceTaskClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

    }
}
