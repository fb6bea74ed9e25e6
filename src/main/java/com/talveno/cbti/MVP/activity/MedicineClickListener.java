/*
 * Click handler for the medicine popup entry: opens MedicineActivity, then dismisses the
 * activity's popup window.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.activity.MedicineActivity;

class MedicineClickListener implements View.OnClickListener {
    final RecordActivity activity;

    MedicineClickListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(MedicineActivity.class);
        activity.popupWindow.dismiss();
    }
}
