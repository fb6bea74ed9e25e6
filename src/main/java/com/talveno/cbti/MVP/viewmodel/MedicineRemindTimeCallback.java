/*
 * Confirms a reminder-time save to MedicineRemindTimeViewModel. Success posts the fixed string
 * "save_success" with status SUCCESS, whatever the reply said, while failure posts null with
 * FAILED.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MedicineRemindTimeCallback extends HsmCallback {
    final MedicineRemindTimeViewModel viewModel;

    MedicineRemindTimeCallback(MedicineRemindTimeViewModel medicineRemindTimeViewModel) {
        viewModel=medicineRemindTimeViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(String) object);
    }

    public void applyResult(Call<String> call, String result) {
        viewModel.setListener(Status.SUCCESS);
        // The reply body is not passed on, and only this constant signals success.
        viewModel.postResult("save_success");
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
