/*
 * Reports a question save to TrainVideoCbtiQuestionViewModel. It sets the status, then stores the
 * SaveCbtiQuestionResult (or null on failure) in saveResult rather than in the posted result.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.SaveCbtiQuestionResult;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class TrainVideoCbtiQuestionSaveCallback extends HsmCallback {
    final TrainVideoCbtiQuestionViewModel viewModel;

    TrainVideoCbtiQuestionSaveCallback(TrainVideoCbtiQuestionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (SaveCbtiQuestionResult) response);
    }

    public void handleSuccess(Call<SaveCbtiQuestionResult> call, SaveCbtiQuestionResult data) {
        // Uses the same setListener as TrainVideoCbtiQuestionCallback, so loading and saving
        // report status through one channel.
        viewModel.setListener(Status.SUCCESS);
        viewModel.saveResult.setValue(data);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.saveResult.setValue(null);
    }
}
