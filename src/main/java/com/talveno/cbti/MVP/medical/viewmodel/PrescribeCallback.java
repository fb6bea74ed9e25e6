/*
 * Delivers a patient prescription to a RevisitMedicineDetailViewModel. Success sets status SUCCESS
 * and posts the PatientPrescribeModel; failure runs the base handler, sets FAILED and posts null.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.medical.model.PatientPrescribeModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class PrescribeCallback extends HsmCallback<PatientPrescribeModel> {
    final RevisitMedicineDetailViewModel viewModel;

    PrescribeCallback(RevisitMedicineDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<PatientPrescribeModel> call, PatientPrescribeModel response) {
        applyPrescribe(call, response);
    }

    public void applyPrescribe(Call<PatientPrescribeModel> call, PatientPrescribeModel response) {
        // Status precedes the post, and a null body is still posted under SUCCESS; prescribeStep
        // data for the same view model arrives separately through Step3Callback.
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(response);
    }

    @Override
    public void onFail(Call<PatientPrescribeModel> call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
