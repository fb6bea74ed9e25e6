/*
 * Accepts a String success body from a live-room request and discards it. Failures fall to
 * HsmCallback's onFail, since it is not overridden.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class LiveZbIgnoreCallback extends HsmCallback {
    final LiveZbViewModel viewModel;

    LiveZbIgnoreCallback(LiveZbViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        handleResult(call, (String) data);
    }

    public void handleResult(Call<String> call, String data) {

    }
}
