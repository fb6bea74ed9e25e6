/*
 * Connects a network call to MedicalStepViewModel. A MedicalStepModel result is posted with status
 * SUCCESS. A failed call goes through HsmCallback's handling, then posts null with status FAILED.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MedicalStepModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MedicalStepCallback extends HsmCallback {
    final MedicalStepViewModel viewModel;

    MedicalStepCallback(MedicalStepViewModel medicalStepViewModel) {
        viewModel=medicalStepViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call, (MedicalStepModel) object);
    }

    /**
     * The status always precedes the posted value in both branches.
     */
    public void applyResult(Call<MedicalStepModel> call, MedicalStepModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
