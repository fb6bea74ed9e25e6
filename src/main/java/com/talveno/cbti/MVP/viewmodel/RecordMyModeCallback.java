/*
 * Delivers a list of ChoiceDiarytypeModel to RecordMyModeViewModel with status SUCCESS, or sets
 * FAILED and posts a null list.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.ChoiceDiarytypeModel;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class RecordMyModeCallback extends HsmCallback {
    final RecordMyModeViewModel viewModel;

    RecordMyModeCallback(RecordMyModeViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        // The cast checks only that the response is a List. Element types are unchecked and fail
        // later, when an element is used as ChoiceDiarytypeModel.
        handleSuccess(call, (List<ChoiceDiarytypeModel>) response);
    }

    public void handleSuccess(Call<List<ChoiceDiarytypeModel>> call, List<ChoiceDiarytypeModel> data) {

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
