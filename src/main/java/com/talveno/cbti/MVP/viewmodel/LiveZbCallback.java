/*
 * Publishes a LiveZbModel response to LiveZbViewModel. On success it sets SUCCESS and posts the
 * model; after the base onFail it sets FAILED and posts a null result.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.LiveZbModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class LiveZbCallback extends HsmCallback {
    final LiveZbViewModel viewModel;

    LiveZbCallback(LiveZbViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        handleResult(call, (LiveZbModel) data);
    }

    public void handleResult(Call<LiveZbModel> call, LiveZbModel data) {
        viewModel.setListener(Status.SUCCESS);
        // The model is posted as received, so a null body reaches observers together with SUCCESS.
        viewModel.postResult(data);
    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        super.onFail(call, throwable);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult((LiveZbModel) null);
    }
}
