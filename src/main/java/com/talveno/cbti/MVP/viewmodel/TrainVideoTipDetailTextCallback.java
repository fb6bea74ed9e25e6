/*
 * Stores the string reply in commentMessage of TrainVideoTipDetailViewModel, or null on failure,
 * with no status change.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class TrainVideoTipDetailTextCallback extends HsmCallback {
    final TrainVideoTipDetailViewModel viewModel;

    TrainVideoTipDetailTextCallback(TrainVideoTipDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (String) response);
    }

    public void handleSuccess(Call<String> call, String data) {
        viewModel.commentMessage.setValue(data);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        viewModel.commentMessage.setValue(null);
    }
}
