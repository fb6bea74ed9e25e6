/*
 * Observer that hands loaded medicine data to the medicine list activity when the view model
 * reports success.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.Nullable;

import com.talveno.cbti.model.MedicineData;

class MedicineDataObserver implements android.arch.lifecycle.Observer {
    final MedicineListActivity activity;

    MedicineDataObserver(MedicineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object data) {
        handleMedicineData((MedicineData)data);
    }

    public void handleMedicineData(@Nullable final MedicineData data) {
        // Only SUCCESS is handled and other statuses pass silently; on success a null payload
        // shows a toast saying there is no medicine information.
        switch (activity.viewModel.getListener()) {
            case SUCCESS:
                if (data != null) {
                    activity.handleMedicineData(data);
                } else {
                    activity.showToast("暂无药物信息");
                }
            break;
        }


    }
}
