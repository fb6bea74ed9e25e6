/*
 * Loads CbtiQuestionData into TrainVideoCbtiQuestionViewModel as a status plus a posted result.
 * TrainVideoCbtiQuestionSaveCallback shares this view model but writes its saveResult field.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.CbtiQuestionData;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class TrainVideoCbtiQuestionCallback extends HsmCallback {
    final TrainVideoCbtiQuestionViewModel viewModel;

    TrainVideoCbtiQuestionCallback(TrainVideoCbtiQuestionViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (CbtiQuestionData) response);
    }

    public void handleSuccess(Call<CbtiQuestionData> call, CbtiQuestionData data){
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);
    }
    @Override
    public void onFail(Call call, Throwable t) {
        // Base failure handling runs before FAILED and the null result are set, so the null
        // arrives with the failed status.
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
