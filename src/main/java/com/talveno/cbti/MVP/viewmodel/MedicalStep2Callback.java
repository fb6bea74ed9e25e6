/*
 * Feeds MedicalStep2ViewModel from a network call. Success casts the object to MedicalStep2Model,
 * sets SUCCESS and posts it. Failure lets HsmCallback handle the error first, then sets FAILED and
 * posts null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MedicalStep2Model;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MedicalStep2Callback extends HsmCallback {
    final MedicalStep2ViewModel viewModel;

    MedicalStep2Callback(MedicalStep2ViewModel medicalStep2ViewModel) {
        viewModel=medicalStep2ViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call, (MedicalStep2Model) object);
    }

    public void applyResult(Call<MedicalStep2Model> call, MedicalStep2Model result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // Observers see null here, unlike the model posted on success.
        viewModel.postResult(null);
    }
}
