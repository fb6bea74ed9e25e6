/*
 * Observes the patient address model but branches on the view model's listener state rather than
 * on the value. SUCCESS closes the loading dialog and fills the address from the result; FAILED
 * only closes the dialog.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.medical.model.MedicalPatientAddressModel;

class MedicalPatientAddressObserver implements Observer {
  final MedicalPatientAddressFragment fragment;

  MedicalPatientAddressObserver(MedicalPatientAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    handleAddressResult((MedicalPatientAddressModel) value);
  }

  public void handleAddressResult(@Nullable MedicalPatientAddressModel result) {
    // Any other state leaves the loading dialog showing.
    switch (fragment.viewModel.getListener()) {
      case SUCCESS:
        fragment.dismissLoadingDialog();
        fragment.fillAddress(result);
        break;
      case FAILED:
        fragment.dismissLoadingDialog();
        break;
    }
  }
}
