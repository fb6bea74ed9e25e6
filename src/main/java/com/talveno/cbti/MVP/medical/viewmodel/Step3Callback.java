/*
 * Stores the MedicalStep3Model returned by a request in the prescribeStep holder of a
 * RevisitMedicineDetailViewModel, separate from the status and result that PrescribeCallback
 * posts.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.model.MedicalStep3Model;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class Step3Callback extends HsmCallback<MedicalStep3Model> {
    final RevisitMedicineDetailViewModel viewModel;

    Step3Callback(RevisitMedicineDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<MedicalStep3Model> call, MedicalStep3Model response) {
        applyStep3(call, response);
    }

    public void applyStep3(Call<MedicalStep3Model> call, MedicalStep3Model response) {
        // The response is stored as received, null included.
        viewModel.prescribeStep.setValue(response);
    }

    @Override
    public void onFail(Call<MedicalStep3Model> call, Throwable t) {
        super.onFail(call, t);
        // Failure clears prescribeStep to null after the base handler runs.
        viewModel.prescribeStep.setValue(null);
    }
}
