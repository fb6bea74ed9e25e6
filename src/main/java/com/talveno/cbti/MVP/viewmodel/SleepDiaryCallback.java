/*
 * Relays a SleepDiaryModel response to SleepDiaryViewModel, the view model shared with the
 * question loader and the save callback. Success sets SUCCESS then posts the data; failure sets
 * FAILED then posts null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.SleepDiaryModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SleepDiaryCallback extends HsmCallback {
    final SleepDiaryViewModel viewModel;

    SleepDiaryCallback(SleepDiaryViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        // A response that is not a SleepDiaryModel throws ClassCastException here.
        handleSuccess(call, (SleepDiaryModel) response);
    }

    public void handleSuccess(Call<SleepDiaryModel> call, SleepDiaryModel data) {

        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);

    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);

        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);

    }
}
