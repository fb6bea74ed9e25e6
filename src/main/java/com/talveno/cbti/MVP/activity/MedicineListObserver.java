/*
 * Shows each non-null medicine list in the activity's detail list. No view model status is
 * checked, so an empty list is still passed on and a null one is skipped.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.Nullable;

import com.talveno.cbti.model.MedicineModel;

import java.util.List;

class MedicineListObserver implements android.arch.lifecycle.Observer {
    final MedicineListActivity activity;

    MedicineListObserver(MedicineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object list) {
        handleMedicineList((List<MedicineModel>)list);
    }

    public void handleMedicineList(@Nullable final List<MedicineModel> list) {
        if (list != null) {
            activity.setupDetailList(list);
        }

    }
}
