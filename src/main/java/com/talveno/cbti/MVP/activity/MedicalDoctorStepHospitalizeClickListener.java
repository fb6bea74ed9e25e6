/*
 * Closes the doctor step screen, then posts a goto_hospitalize event with a null payload on the
 * default EventBus. The post still runs because finish only schedules the close.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.model.EventBusModel;
import de.greenrobot.event.EventBus;

class MedicalDoctorStepHospitalizeClickListener implements View.OnClickListener {
    final MedicalDoctorStepActivity activity;

    MedicalDoctorStepHospitalizeClickListener(MedicalDoctorStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        EventBus.getDefault().post(new EventBusModel("goto_hospitalize", null));
    }
}
