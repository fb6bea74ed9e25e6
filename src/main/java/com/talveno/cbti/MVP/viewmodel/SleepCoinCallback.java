/*
 * Relays a SleepCoinModel response to SleepCoinViewModel's status and posted result.
 * SleepCoinDataCallback writes the same view model's coinData field instead.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.SleepCoinModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SleepCoinCallback extends HsmCallback {
    final SleepCoinViewModel viewModel;

    SleepCoinCallback(SleepCoinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (SleepCoinModel) response);
    }

    public void handleSuccess(Call<SleepCoinModel> call, SleepCoinModel data) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        // The base onFail is not called here, so only FAILED and a null result are set.
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
