/*
 * Sends a String response into HospitalizeViewModel.scanLive. On failure, scanLive is set to null
 * after the base class's onFail.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class HospitalizeSecondCallback extends HsmCallback {

    final HospitalizeViewModel viewModel;

    HospitalizeSecondCallback(HospitalizeViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccessful(Call call, Object data) {
        handleResult(call, (String) data);
    }

    public void handleResult(Call<String> call, String data) {
        // The string is stored unchanged, so observers see a null body the same way as a failure.
        viewModel.scanLive.setValue(data);
    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        super.onFail(call, throwable);
        viewModel.scanLive.setValue(null);
    }
}
