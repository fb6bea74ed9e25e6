/*
 * Click handler that closes the main bind dialog by setting it GONE, without saving a doctor or
 * posting events.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MainHideDialogClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainHideDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.main_binddialog.setVisibility(View.GONE);
    }
}
