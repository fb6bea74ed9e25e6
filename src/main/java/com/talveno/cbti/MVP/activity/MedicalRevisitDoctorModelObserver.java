/*
 * Applies a loaded revisit doctor model to the activity according to the doc view model's status:
 * on success it stores the model and redraws, and on failure it clears the stored model.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.MedicalRevisitDoctorModel;

class MedicalRevisitDoctorModelObserver implements android.arch.lifecycle.Observer {
    final MedicalRevisitDoctorActivity activity;

    MedicalRevisitDoctorModelObserver(MedicalRevisitDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object model) {
        handleRevisitDoctorModel((MedicalRevisitDoctorModel)model);
    }

    public void handleRevisitDoctorModel(@Nullable final MedicalRevisitDoctorModel model) {
        switch (activity.docViewModel.getListener()) {
            case SUCCESS:
                // A null model on success is ignored, so the previous doctorModel and the display
                // stay as they were.
                if (model != null) {
                    activity.doctorModel = model;
                    activity.showData();
                }
            break;
            case FAILED:
                // Only the field is cleared; showData is not called, so the screen keeps showing
                // its old content.
                activity.doctorModel = null;
            break;
        }


    }
}
