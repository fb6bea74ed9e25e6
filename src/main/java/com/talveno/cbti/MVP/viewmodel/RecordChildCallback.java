/*
 * Relays a RecordIndexModel response to RecordChildViewModel: status SUCCESS with the data, or
 * status FAILED with null on failure.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.RecordIndexModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class RecordChildCallback extends HsmCallback {
    final RecordChildViewModel viewModel;

    /**
     * Both flags are forwarded unchanged to the HsmCallback constructor; this class never reads
     * them itself.
     */
    RecordChildCallback(RecordChildViewModel viewModel, boolean isnewOrder, boolean isnewCourse) {
        super(isnewOrder, isnewCourse);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (RecordIndexModel) response);
    }

    public void handleSuccess(Call<RecordIndexModel> call, RecordIndexModel data){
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
