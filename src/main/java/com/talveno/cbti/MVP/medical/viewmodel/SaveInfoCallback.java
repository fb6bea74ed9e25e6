/*
 * Puts the response of a save-info request into the saveResult holder of a
 * MedicalPatientInfoViewModel, or null after the base failure handler runs.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.medical.model.SaveInfoResponseModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SaveInfoCallback extends HsmCallback<SaveInfoResponseModel> {
    final MedicalPatientInfoViewModel viewModel;

    SaveInfoCallback(MedicalPatientInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<SaveInfoResponseModel> call, SaveInfoResponseModel response) {
        applySaveInfo(call, response);
    }

    public void applySaveInfo(Call<SaveInfoResponseModel> call, SaveInfoResponseModel response) {
        // No status is set here, so observers of saveResult see null for a failure and for a null
        // body alike.
        viewModel.saveResult.setValue(response);
    }

    @Override
    public void onFail(Call<SaveInfoResponseModel> call, Throwable t) {
        super.onFail(call, t);
        viewModel.saveResult.setValue(null);
    }
}
