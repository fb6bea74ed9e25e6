/*
 * Negative-button handler for the doctor binding dialog built in DoctorSelectListener; its onClick
 * body is empty, so a click sends no request.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

class BindCancelClickListener implements View.OnClickListener {
    final DoctorSelectListener outer;
    BindCancelClickListener(DoctorSelectListener doctorSelectListener) {
        this.outer = doctorSelectListener;
    }
    @Override
    public void onClick(View view) {
    }
}
