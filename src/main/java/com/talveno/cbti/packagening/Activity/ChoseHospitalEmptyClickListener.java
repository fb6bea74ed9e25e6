/*
 * Click listener tied to a ChoseHospitalActivity whose onClick body is empty, so a click on its
 * view runs no code.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

class ChoseHospitalEmptyClickListener implements View.OnClickListener {
    final ChoseHospitalActivity activity;
    ChoseHospitalEmptyClickListener(ChoseHospitalActivity choseHospitalActivity) {
        this.activity = choseHospitalActivity;
    }
    @Override
    public void onClick(View view) {
    }
}
