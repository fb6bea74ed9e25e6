/*
 * Passes a tapped medicine item to the activity's selectMedicine using only its name and id; the
 * clicked view and the list position are not used.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.MedicineItemAdapter;

class MedicineListItemClickListener implements MedicineItemAdapter.OnItemClickListener {
    final MedicineListActivity activity;

    MedicineListItemClickListener(MedicineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position, String medicineName, String medicineId) {
        activity.selectMedicine(medicineName, medicineId);
    }
}
