/*
 * On click, hands the activity's brand id and the adapter's current values list to the view model,
 * which saves them as reminder times.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class MedicineRemindSubmitListener implements View.OnClickListener {
    private final MedicineRemindTimeActivity activity;

    MedicineRemindSubmitListener(MedicineRemindTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.saveRemindTimes(activity.brandId, activity.adapter.values);
    }
}
