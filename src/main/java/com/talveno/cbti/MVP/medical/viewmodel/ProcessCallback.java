/*
 * Reports the string result of a process request to a MedicalProcessViewModel, posting it under
 * status SUCCESS, or posting null under FAILED when the request fails.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class ProcessCallback extends HsmCallback<String> {
    final MedicalProcessViewModel viewModel;

    ProcessCallback(MedicalProcessViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<String> call, String response) {
        applyProcess(call, response);
    }

    public void applyProcess(Call<String> call, String response) {
        // Status is set first so the posted string is read together with it.
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(response);
    }

    @Override
    public void onFail(Call<String> call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
