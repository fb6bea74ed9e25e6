/*
 * Handles the result of saving the chosen doctor. The loading dialog closes in every case.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.medical.viewmodel.GetAllDoctorViewModel;

class MedicalSelectDoctorSaveListener implements GetAllDoctorViewModel.DoctorSaveCallback {
    final MedicalSelectDoctorFragment fragment;

    MedicalSelectDoctorSaveListener(MedicalSelectDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean result) {
        fragment.dismissLoadingDialog();
        // Success calls dismissCallback with true only when one is set. Failure shows a
        // save-failure message through runOnMainThread.
        if (result) {
            if (fragment.dismissCallback != null) {
                fragment.dismissCallback.onDismiss(true);
            }
        } else {
            fragment.runOnMainThread("保存主治医生失败");
        }
    }
}
