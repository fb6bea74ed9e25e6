/*
 * Click listener that MedicineCallback sets on each medicine row. Every row opens the same
 * RecordMedicineActivity, and no extra tells it which medicine was tapped.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.MVP.activity.RecordMedicineActivity;

class RecordMedicineClickListener implements View.OnClickListener {
    final MedicineCallback parent;

    RecordMedicineClickListener(MedicineCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.startActivityByClass(RecordMedicineActivity.class);
    }
}
