/*
 * Supplies TrainVideoViewModel with a VideoMainModel. On success SUCCESS is set and the model is
 * posted. On failure the base handling runs, then FAILED is set and a null model is posted.
 * TrainVideoTextCallback shares this view model but writes playMessage instead.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.VideoMainModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class VideoMainCallback extends HsmCallback<VideoMainModel> {
    final TrainVideoViewModel viewModel;

    VideoMainCallback(TrainVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<VideoMainModel> call, VideoMainModel result) {
        onVideoLoaded(call, result);
    }

    public void onVideoLoaded(
        Call<VideoMainModel> call,
        VideoMainModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult((VideoMainModel) null);
    }
}
