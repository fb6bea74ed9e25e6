/*
 * Publishes an IndexModel response to MainFragmentViewModel. On success it sets SUCCESS and then
 * posts the model; after the base onFail it sets FAILED and then posts null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MainIndexCallback extends HsmCallback {
    final MainFragmentViewModel viewModel;

    MainIndexCallback(MainFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        handleResult(call, (IndexModel) data);
    }

    public void handleResult(Call<IndexModel> call, IndexModel data) {
        viewModel.setListener(Status.SUCCESS);
        // The body is posted as received, so a null body arrives together with SUCCESS.
        viewModel.postResult(data);
    }

    @Override
    public void onFinish(Call call) {
        super.onFinish(call);
    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        super.onFail(call, throwable);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult((IndexModel) null);
    }
}
