/*
 * Stores the response of a save-info request in the saveResult holder of a MedicalUploadViewModel,
 * in the same way as SaveInfoCallback but bound to the upload view model.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.medical.model.SaveInfoResponseModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class UploadSaveInfoCallback extends HsmCallback<SaveInfoResponseModel> {
    final MedicalUploadViewModel viewModel;

    UploadSaveInfoCallback(MedicalUploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<SaveInfoResponseModel> call, SaveInfoResponseModel response) {
        applyUploadInfo(call, response);
    }

    public void applyUploadInfo(Call<SaveInfoResponseModel> call, SaveInfoResponseModel response) {
        viewModel.saveResult.setValue(response);
    }

    @Override
    public void onFail(Call<SaveInfoResponseModel> call, Throwable t) {
        super.onFail(call, t);
        // Failure sets saveResult to null after the base handler runs, which matches what a null
        // response body gives on success.
        viewModel.saveResult.setValue(null);
    }
}
