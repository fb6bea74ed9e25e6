/*
 * Observes the medicine settings list and switches the screen between the list container and the
 * no-data view.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talveno.cbti.MVP.model.MedicineSettingModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class MedicineSettingListObserver implements Observer {
    private final MedicineSettingActivity activity;

    MedicineSettingListObserver(MedicineSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        List<MedicineSettingModel> model = (List<MedicineSettingModel>) o;
        showMedicineSettings(model);
    }

    public void showMedicineSettings(@Nullable List<MedicineSettingModel> data) {
        // A non-empty list is stored on the activity before the adapter refresh, so the refresh
        // and later item clicks read the new data. Otherwise only the views are swapped, and the
        // previous medicineList stays in place.
        if (!CommentUtil.isEmpty(data)) {
            activity.frOut.setVisibility(View.VISIBLE);
            activity.noDataView.setVisibility(View.GONE);

            activity.medicineList = data;

            //刷新适配器
            activity.refreshAdapter();
        } else {
            activity.frOut.setVisibility(View.GONE);
            activity.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
