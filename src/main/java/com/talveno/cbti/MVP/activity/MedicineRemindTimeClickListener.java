/*
 * Handles a click that leaves the remind-time screen: if the adapter holds edited values it shows
 * the exit dialog, otherwise it removes the activity.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class MedicineRemindTimeClickListener implements View.OnClickListener {
    private final MedicineRemindTimeActivity activity;

    MedicineRemindTimeClickListener(MedicineRemindTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null adapter counts as having no changes, so the screen closes without a dialog.
        if (activity.adapter != null && activity.adapter.hasChanges()) {
            activity.showExitDialog();
        } else {
            activity.removeActivity(activity);
        }
    }
}
