/*
 * Click listener for SleepSchemeActivity with an empty onClick; a view given this listener runs no
 * code when clicked.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

class SleepSchemeEmptyClickListener implements View.OnClickListener {
    final SleepSchemeActivity activity;
    SleepSchemeEmptyClickListener(SleepSchemeActivity sleepSchemeActivity) {
        this.activity = sleepSchemeActivity;
    }
    @Override
    public void onClick(View view) {
    }
}
