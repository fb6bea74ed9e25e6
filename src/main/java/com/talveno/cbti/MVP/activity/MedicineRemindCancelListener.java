/*
 * Closes the remind-time screen on click by having the activity remove itself, without first
 * checking the adapter for unsaved edits.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class MedicineRemindCancelListener implements View.OnClickListener {
    private final MedicineRemindTimeActivity activity;

    MedicineRemindCancelListener(MedicineRemindTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.removeActivity(activity);
    }
}
