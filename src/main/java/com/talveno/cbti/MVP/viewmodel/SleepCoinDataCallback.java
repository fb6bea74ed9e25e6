/*
 * Sets coinData of SleepCoinViewModel to the SleepCoinData reply, or to null on failure, without
 * touching the view model's status.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.SleepCoinData;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SleepCoinDataCallback extends HsmCallback {
    final SleepCoinViewModel viewModel;

    SleepCoinDataCallback(SleepCoinViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (SleepCoinData) response);
    }

    public void handleSuccess(Call<SleepCoinData> call, SleepCoinData data) {
        viewModel.coinData.setValue(data);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        // Base failure handling runs before coinData is cleared to null.
        super.onFail(call, t);
        viewModel.coinData.setValue(null);
    }
}
