/*
 * Stores the string reply in trendMessage of TrainVideoTipDetailViewModel, or null on failure,
 * without setting any status.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class TrainVideoTipDetailImageCallback extends HsmCallback {
    final TrainVideoTipDetailViewModel viewModel;

    TrainVideoTipDetailImageCallback(TrainVideoTipDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (String) response);
    }

    public void handleSuccess(Call<String> call, String data) {
        viewModel.trendMessage.setValue(data);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        viewModel.trendMessage.setValue(null);
    }
}
