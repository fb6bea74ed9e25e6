/*
 * Puts the response of a save-address request into the saveResult holder of a
 * PatientAddressViewModel, or null on failure; unlike PatientAddressCallback it sets no status.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.medical.model.SaveAddressResponseModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SaveAddressCallback extends HsmCallback<SaveAddressResponseModel> {
    final PatientAddressViewModel viewModel;

    SaveAddressCallback(PatientAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<SaveAddressResponseModel> call, SaveAddressResponseModel response) {
        applySaveAddress(call, response);
    }

    public void applySaveAddress(Call<SaveAddressResponseModel> call, SaveAddressResponseModel response) {
        // A null saveResult therefore covers both a failed request and a null response body.
        viewModel.saveResult.setValue(response);
    }

    @Override
    public void onFail(Call<SaveAddressResponseModel> call, Throwable t) {
        super.onFail(call, t);
        viewModel.saveResult.setValue(null);
    }
}
