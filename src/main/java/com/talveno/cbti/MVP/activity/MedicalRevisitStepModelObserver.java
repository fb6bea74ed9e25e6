/*
 * Copies each non-null step model into the revisit step activity's remark, step and refused
 * fields, then asks the activity to dispatch; a null model is ignored.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.MVP.model.MedicalStepModel;

class MedicalRevisitStepModelObserver implements android.arch.lifecycle.Observer {
    final MedicalRevisitStepActivity activity;

    MedicalRevisitStepModelObserver(MedicalRevisitStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object model) {
        handleMedicalStep((MedicalStepModel)model);
    }

    public void handleMedicalStep(@Nullable final MedicalStepModel model) {
        if (model != null) {
            activity.remark = model.remark;
            // A non-empty remark overrides the stage, so a model with a remark and stage step1
            // still yields step3 with refused set to true.
            if (!TextUtils.isEmpty(activity.remark)) {
                activity.step = "step3";
                activity.refused = true;
            } else {
                activity.refused = false;
                activity.step = model.stage;
            }
            // This runs only after remark, step and refused are all set from the current model.
            activity.dispatchStep();
        }

    }
}
