/*
 * Second click listener for SleepSchemeActivity whose onClick body is empty, so a click on its
 * view runs nothing here.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

class SleepSchemeEmptySecondClickListener implements View.OnClickListener {
    final SleepSchemeActivity activity;
    SleepSchemeEmptySecondClickListener(SleepSchemeActivity sleepSchemeActivity) {
        this.activity = sleepSchemeActivity;
    }
    @Override
    public void onClick(View view) {
    
    }
}
