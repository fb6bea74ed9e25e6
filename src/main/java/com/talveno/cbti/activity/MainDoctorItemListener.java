/*
 * Doctor-selection callback for MedicalRecordDoctorAdapter2 whose body is empty;
 * MainBindDoctorClickListener reads the selection from the adapter at confirm time instead.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.packagening.Adapter.MedicalRecordDoctorAdapter2;

class MainDoctorItemListener implements MedicalRecordDoctorAdapter2.OnDoctorSelectedListener {

    final MainActivity activity;

    MainDoctorItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDoctorSelected(int position) {
    }
}
