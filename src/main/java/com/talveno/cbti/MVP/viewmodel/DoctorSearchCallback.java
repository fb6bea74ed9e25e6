/*
 * Routes a doctor search response into DoctorSearchViewModel as a status and a model. The result
 * is SUCCESS with the DoctorSearchModel, or FAILED with null after super.onFail.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.DoctorSearchModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class DoctorSearchCallback extends HsmCallback<DoctorSearchModel> {
    final DoctorSearchViewModel viewModel;

    DoctorSearchCallback(DoctorSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<DoctorSearchModel> call, DoctorSearchModel model) {
        onDoctorSearchLoaded(call, model);
    }

    /**
     * No filtering or null check is applied, and the model from the response is passed on
     * unchanged.
     */
    public void onDoctorSearchLoaded(Call<DoctorSearchModel> call,
                                     DoctorSearchModel model) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(model);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult((DoctorSearchModel) null);
    }
}
