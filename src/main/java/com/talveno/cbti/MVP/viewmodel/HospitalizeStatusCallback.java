/*
 * Reports whether a request succeeded or failed to HospitalizeViewModel.againLive, as the fixed
 * strings "success" or "fail".
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class HospitalizeStatusCallback extends HsmCallback {

    final HospitalizeViewModel viewModel;

    HospitalizeStatusCallback(HospitalizeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        handleResult(call, (String) data);
    }

    public void handleResult(Call<String> call, String data) {
        // The response body is ignored; the value depends only on onSuccessful having run.
        viewModel.againLive.setValue("success");
    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        super.onFail(call, throwable);
        // The base failure handling runs before "fail" is published.
        viewModel.againLive.setValue("fail");
    }
}
