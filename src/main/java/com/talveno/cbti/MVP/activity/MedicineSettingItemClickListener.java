/*
 * Opens the remind-time screen for the tapped medicine, using the model stored at the clicked
 * position in the activity's medicineList.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.MVP.model.MedicineSettingModel;
import com.talveno.cbti.listener.ItemClickListener;

class MedicineSettingItemClickListener implements ItemClickListener {
    private final MedicineSettingActivity activity;

    MedicineSettingItemClickListener(MedicineSettingActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int position) {
        // The list is read at click time, so this uses whatever the settings list observer last
        // stored.
        MedicineSettingModel m = activity.medicineList.get(position);
        MedicineRemindTimeActivity.start(activity, m);
    }
}
