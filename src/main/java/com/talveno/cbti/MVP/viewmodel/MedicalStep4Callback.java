/*
 * Passes a list of MedicalStep4Model results to MedicalStep4ViewModel. Success sets SUCCESS and
 * posts the list. Failure runs the base handling, sets FAILED and posts null in place of a list.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MedicalStep4Model;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class MedicalStep4Callback extends HsmCallback {
    final MedicalStep4ViewModel viewModel;

    MedicalStep4Callback(MedicalStep4ViewModel medicalStep4ViewModel) {
        viewModel=medicalStep4ViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        // The cast is unchecked. A list holding other element types passes here and only fails
        // where an element is read as MedicalStep4Model.
        applyResult(call, (List<MedicalStep4Model>) object);
    }

    public void applyResult(Call<List<MedicalStep4Model>> call, List<MedicalStep4Model> result) {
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
