/*
 * Observes the user's base info. On a non-null value it stores the medical history in the fragment
 * and then calls onBack; null emissions are ignored.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.MyBaseInfoModel;

class MedicalHistoryInfoObserver implements Observer {
  final MedicalHistoryFragment fragment;

  MedicalHistoryInfoObserver(MedicalHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    applyMedicalInfo((MyBaseInfoModel) value);

  }

  public void applyMedicalInfo(@Nullable MyBaseInfoModel result) {
    if (result != null) {
      fragment.medicalHistory = result.getMed();
      fragment.onBack();
    }
  }

}
