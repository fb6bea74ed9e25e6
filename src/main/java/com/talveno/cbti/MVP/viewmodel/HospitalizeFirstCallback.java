/*
 * Sends a String response into HospitalizeViewModel.hospitalizeLive. On failure the base class's
 * onFail runs first, then hospitalizeLive is set to null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class HospitalizeFirstCallback extends HsmCallback {

    final HospitalizeViewModel viewModel;

    HospitalizeFirstCallback(HospitalizeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        handleResult(call, (String) data);
    }

    public void handleResult(Call<String> call, String data) {
        // setValue is LiveData's main-thread setter, so this must run on the main thread.
        viewModel.hospitalizeLive.setValue(data);
    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        super.onFail(call, throwable);
        viewModel.hospitalizeLive.setValue(null);
    }
}
