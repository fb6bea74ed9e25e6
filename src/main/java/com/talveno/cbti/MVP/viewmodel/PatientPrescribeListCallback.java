/*
 * Delivers a list of PatientPrescribeListModel to PatientPrescribeListViewModel. It sets status
 * SUCCESS before posting the list, or FAILED before posting null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class PatientPrescribeListCallback extends HsmCallback {
    final PatientPrescribeListViewModel viewModel;

    PatientPrescribeListCallback(PatientPrescribeListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        // The generic cast is unchecked: only the List itself is type-checked. A list holding
        // other element types fails later, when an element is read as PatientPrescribeListModel.
        handleSuccess(call, (List<PatientPrescribeListModel>) response);
    }

    public void handleSuccess(Call<List<PatientPrescribeListModel>> call, List<PatientPrescribeListModel> data) {

        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);

    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
