package com.talveno.cbti.MVP.fragment;

import android.view.View;

/**
 * Confirm button of the "doctor refused to prescribe" dialog: MedicineAlertDialog closes itself once a
 * listener has run, and there is nothing else to do.
 */
class DoctorRejectDialogListener implements View.OnClickListener {
    final MedicalRevisitStep2Fragment fragment;

    DoctorRejectDialogListener(MedicalRevisitStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
