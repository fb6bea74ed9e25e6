/*
 * Forwards a list of DoctorPrescribeListModel from a prescribe-list request to its view model.
 * Success sets SUCCESS and then posts the list. Failure runs the base handling, sets FAILED and
 * posts a null list.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.DoctorPrescribeListModel;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class DoctorPrescribeListCallback extends HsmCallback<List<DoctorPrescribeListModel>> {
    final DoctorPrescribeListViewModel viewModel;

    DoctorPrescribeListCallback(DoctorPrescribeListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<List<DoctorPrescribeListModel>> call, List<DoctorPrescribeListModel> list) {
        onPrescribeListLoaded(call, list);
    }

    /**
     * The list is posted as received. An empty list counts as success here, which keeps it
     * distinct from the null posted on failure.
     */
    public void onPrescribeListLoaded(Call<List<DoctorPrescribeListModel>> call,
                                      List<DoctorPrescribeListModel> list) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(list);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // The cast types the null argument for postResult's overload resolution.
        viewModel.postResult((List<DoctorPrescribeListModel>) null);
    }
}
