/*
 * Publishes a LiveZhiboListModel response to LiveAndVideoViewModel. On success it sets SUCCESS and
 * then posts the model; on failure, after the base onFail, it sets FAILED and posts a null result.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.LiveZhiboListModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class LiveAndVideoCallback extends HsmCallback {

    final LiveAndVideoViewModel viewModel;

    LiveAndVideoCallback(LiveAndVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        handleResult(call, (LiveZhiboListModel) data);
    }

    public void handleResult(Call<LiveZhiboListModel> call, LiveZhiboListModel data) {
        // The status is set before the result is posted, and the failure path keeps the same
        // order.
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);
    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        super.onFail(call, throwable);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult((LiveZhiboListModel) null);
    }
}
