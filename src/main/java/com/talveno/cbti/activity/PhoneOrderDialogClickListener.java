/*
 * Click handler for the button of the order-error dialog. It keeps its PhoneOrderCallback and
 * takes no action when clicked.
 */
package com.talveno.cbti.activity;

import android.view.View;

class PhoneOrderDialogClickListener implements View.OnClickListener {
    final PhoneOrderCallback parent;

    PhoneOrderDialogClickListener(PhoneOrderCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}
