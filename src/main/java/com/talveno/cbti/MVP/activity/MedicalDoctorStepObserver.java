/*
 * Turns each observed step update into the activity's step state and then redraws it. The remark
 * is stored, the refused flag and the revisit step are set from it, and showStep is called. A null
 * update leaves all three fields untouched and skips showStep.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.MVP.model.MedicalStepModel;

class MedicalDoctorStepObserver implements Observer {
    final MedicalDoctorStepActivity activity;

    MedicalDoctorStepObserver(MedicalDoctorStepActivity medicalDoctorStepActivity) {
        this.activity = medicalDoctorStepActivity;
    }

    /**
     * The value is cast to MedicalStepModel, so an observed value of any other type throws
     * ClassCastException.
     */
    public void onChanged(@Nullable Object medicalStepModel) {
        handleStep((MedicalStepModel) medicalStepModel);
    }

    public void handleStep(@Nullable MedicalStepModel medicalStepModel) {
        if (medicalStepModel != null) {
            this.activity.refuseRemark = medicalStepModel.remark;
            // a remark means the doctor refused, which always leads to step3
            if (TextUtils.isEmpty(this.activity.refuseRemark)) {
                this.activity.doctorRefused = false;
                // An empty or null remark counts as no refusal, and the model's stage is used
                // unchanged as the revisit step.
                this.activity.revisitStep = medicalStepModel.stage;
            } else {
                this.activity.revisitStep = "step3";
                this.activity.doctorRefused = true;
            }
            this.activity.showStep();
        }
    }
}
