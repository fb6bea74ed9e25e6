/*
 * Closes the hospital chooser by passing the activity to its own removeActivity method.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

class HospitalBackClickListener implements View.OnClickListener {
    final ChoseHospitalActivity activity;

    HospitalBackClickListener(ChoseHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.removeActivity(activity);
    }
}
