/*
 * Callback for saved base-info answers. It writes the returned value into the medical history
 * result text view that matches the answer key, t1 through t6.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.viewmodel.BaseInfoViewModel;

class MedicalHistoryTextListener implements BaseInfoViewModel.BaseInfoCallback {
  final MedicalHistoryFragment fragment;

  MedicalHistoryTextListener(MedicalHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onInfoSaved(String key, String value, String errorMsg) {
    // Keys outside t1 to t6 change nothing, and errorMsg is never read. A null key would throw
    // from the string switch.
    switch (key) {
      case "t1":
        fragment.tv_lose_sleep_result.setText(value);
        break;
      case "t2":
        fragment.tv_eat_medicine_result.setText(value);
        break;
      case "t3":
        fragment.tv_history_result.setText(value);
        break;
      case "t4":
        fragment.tv_family_history.setText(value);
        break;
      case "t5":
        fragment.tv_dh_result.setText(value);
        break;
      case "t6":
        fragment.tv_leg_result.setText(value);
        break;
    }
  }
}
