/*
 * Positive-button handler for the doctor binding dialog: a click sends the chosen doctor's id to
 * the hospital screen's presenter, which saves it as the main doctor.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import com.talveno.cbti.model.DoctorInfoModel;

import java.util.HashMap;
import java.util.Map;

class BindConfirmClickListener implements View.OnClickListener {
    final DoctorInfoModel model;
    final DoctorSelectListener outer;
    BindConfirmClickListener(DoctorSelectListener doctorSelectListener, DoctorInfoModel model) {
        this.outer = doctorSelectListener;
        this.model = model;
    }
    @Override
    public void onClick(View view) {
        // The request holds a single entry keyed "doctorid", filled with the id from the model
        // captured when the dialog was built.
        Map<String,String> map = new HashMap<>();
        map.put("doctorid",model.getDoctorid());
        // Reaches the presenter through the enclosing DoctorSelectListener's activity, so that
        // presenter must already be set when the dialog button is clicked.
        outer.activity.presenter.saveMainDoctor(outer.activity,map);
    }
}
