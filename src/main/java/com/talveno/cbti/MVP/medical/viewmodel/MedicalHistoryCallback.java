/*
 * Passes the prescription-history list from a request into a MedicalHistoryViewModel. Success sets
 * status SUCCESS and posts the list; failure runs the base handler, sets FAILED and posts null.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.medical.model.HistoryPrescribeModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class MedicalHistoryCallback extends HsmCallback<List<HistoryPrescribeModel>> {
    final MedicalHistoryViewModel viewModel;

    MedicalHistoryCallback(MedicalHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<List<HistoryPrescribeModel>> call, List<HistoryPrescribeModel> response) {
        applyHistory(call, response);
    }

    public void applyHistory(Call<List<HistoryPrescribeModel>> call, List<HistoryPrescribeModel> response) {
        // Status is set before posting so observers of the post see the matching status; a null
        // list is still posted under SUCCESS.
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(response);
    }

    @Override
    public void onFail(Call<List<HistoryPrescribeModel>> call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
