/*
 * Reacts to revisit doctor data from the view model: on SUCCESS it either shows the server tips as
 * a toast or, when there are none, opens the revisit step screen with the stage and revisit id.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.MVP.activity.MedicalRevisitStepActivity;
import com.talveno.cbti.MVP.model.MedicalRevisitDoctorModel;

/**
 * 复诊信息订阅结果
 */
class RevisitStateObserver implements Observer {
  private final DoctorInfoActivity activity;

  RevisitStateObserver(DoctorInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(@Nullable Object o) {
    handleRevisitState((MedicalRevisitDoctorModel) o);
  }

  public void handleRevisitState(@Nullable MedicalRevisitDoctorModel doctorModel) {
    // The state comes from the view model, not from the value; any other state, or a null model,
    // does nothing.
    switch (activity.viewModel.getListener()) {
      case SUCCESS:
        if (doctorModel != null) {
          if (!TextUtils.isEmpty(doctorModel.tips)) {
            activity.showToast(doctorModel.tips);
          } else {
            MedicalRevisitStepActivity.start(activity, false, doctorModel.stage, doctorModel.revisitid);
          }
        }
        break;
    }
  }
}
