/*
 * Delivers a patient address fetched by a request to a PatientAddressViewModel with the same
 * status-then-post pattern: SUCCESS with the MedicalPatientAddressModel, or FAILED with null.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.medical.model.MedicalPatientAddressModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class PatientAddressCallback extends HsmCallback<MedicalPatientAddressModel> {
    final PatientAddressViewModel viewModel;

    PatientAddressCallback(PatientAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<MedicalPatientAddressModel> call, MedicalPatientAddressModel response) {
        applyAddress(call, response);
    }

    public void applyAddress(Call<MedicalPatientAddressModel> call, MedicalPatientAddressModel response) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(response);
    }

    @Override
    public void onFail(Call<MedicalPatientAddressModel> call, Throwable t) {
        // The base class's onFail runs before the view model is updated; status FAILED and a null
        // result then tell observers that no address is available.
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
