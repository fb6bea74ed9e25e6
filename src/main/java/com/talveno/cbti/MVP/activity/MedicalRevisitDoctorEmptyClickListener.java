/*
 * Click listener that holds the revisit doctor activity but has an empty onClick, so clicks routed
 * here do nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class MedicalRevisitDoctorEmptyClickListener implements View.OnClickListener {
    final MedicalRevisitDoctorActivity activity;

    MedicalRevisitDoctorEmptyClickListener(MedicalRevisitDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
