/*
 * Relays the response of a step-one request into MedicalStep1ViewModel. A successful
 * MedicalRevisitStep1Model is posted after status SUCCESS. A failed call runs the HsmCallback
 * handling, sets FAILED and posts null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MedicalRevisitStep1Model;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MedicalRevisitStep1Callback extends HsmCallback {
    final MedicalStep1ViewModel viewModel;

    MedicalRevisitStep1Callback(MedicalStep1ViewModel medicalStep1ViewModel) {
        viewModel=medicalStep1ViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        // Any object that is not a MedicalRevisitStep1Model makes this cast throw
        // ClassCastException.
        applyResult(call, (MedicalRevisitStep1Model) object);
    }

    public void applyResult(Call<MedicalRevisitStep1Model> call, MedicalRevisitStep1Model result) {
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
