/*
 * Handles taps in the medicine category list: one special entry shows the activity's cached
 * myBrandList directly, and every other entry asks the view model to load types for its id.
 */
package com.talveno.cbti.MVP.activity;

import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.MedicineAllItemAdapter;

class MedicineListAllItemClickListener implements MedicineAllItemAdapter.OnItemClickListener {
    final MedicineListActivity activity;

    MedicineListAllItemClickListener(MedicineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position, String medicineName, String medicineId) {
        // Both checks must hold, so the sentinel id at any position other than 0 still goes to
        // loadMedicineTypes.
        if (position == 0 && TextUtils.equals(medicineId, "id_of_my_often_use_medicine")) {
            activity.setupDetailList(activity.myBrandList);
        } else {
            activity.viewModel.loadMedicineTypes(medicineId);
        }
    }
}
