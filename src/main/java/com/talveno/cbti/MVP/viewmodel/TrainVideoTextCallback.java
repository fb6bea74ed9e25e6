/*
 * Writes the text reply of a training video request into TrainVideoViewModel.playMessage; failures
 * are left to the base handling.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class TrainVideoTextCallback extends HsmCallback<String> {
    final TrainVideoViewModel viewModel;

    TrainVideoTextCallback(TrainVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<String> call, String result) {
        onTextReceived(call, result);
    }

    public void onTextReceived(Call<String> call, String result) {
        viewModel.playMessage.setValue(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        // playMessage is not changed on failure, so it keeps whatever value it held before.
        super.onFail(call, t);
    }
}
