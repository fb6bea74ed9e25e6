/*
 * Opens SleepBedDeviceActivity with the device state stored on the RecordActivity, then dismisses
 * the popup.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.view.View;

class SleepBedDeviceClickListener implements View.OnClickListener {
    final RecordActivity activity;

    SleepBedDeviceClickListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SleepBedDeviceActivity.class);
        // The isbind and mallproduct extras are added only when present; equipmentid is always
        // added, even when it is null.
        if (activity.startTime != null) {
            intent.putExtra("isbind", activity.startTime);
        }
        intent.putExtra("equipmentid", activity.recordType);
        if (activity.endTime != null) {
            intent.putExtra("mallproduct", activity.endTime);
        }
        activity.startActivity(intent);
        activity.popupWindow.dismiss();
    }
}
