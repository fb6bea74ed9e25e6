/*
 * Sends the DoctorIndexModel from a doctor index request to HospitalizeViewModel. On success
 * SUCCESS is set before the model is posted. On failure, once super.onFail has run, FAILED is set
 * before null is posted.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.DoctorIndexModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class HospitalizeCallback extends HsmCallback<DoctorIndexModel> {
    final HospitalizeViewModel viewModel;

    HospitalizeCallback(HospitalizeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<DoctorIndexModel> call, DoctorIndexModel result) {
        onDoctorIndexLoaded(call, result);
    }

    /**
     * Public entry point for the success path; the model passes through without any check.
     */
    public void onDoctorIndexLoaded(
        Call<DoctorIndexModel> call,
        DoctorIndexModel result
    ) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);

        viewModel.setListener(Status.FAILED);
        viewModel.postResult((DoctorIndexModel) null);
    }
}
