/*
 * Turns the outcome of the base-info request into the view model's status and result. Success
 * posts the loaded model with SUCCESS; failure posts null with FAILED, after HsmCallback's own
 * failure handling.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.MyBaseInfoModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class BaseInfoLoadCallback extends HsmCallback<MyBaseInfoModel> {
    final BaseInfoViewModel viewModel;

    BaseInfoLoadCallback(BaseInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<MyBaseInfoModel> call, MyBaseInfoModel result) {
        onBaseInfoLoaded(call, result);
    }

    public void onBaseInfoLoaded(Call<MyBaseInfoModel> call,
                                 MyBaseInfoModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // Observers of the result get null on failure, so they must handle a null model.
        viewModel.postResult((MyBaseInfoModel) null);
    }
}
