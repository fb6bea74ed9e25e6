/*
 * Loads SleepStatisticsModel data for FragmentSleepBedDetailViewModel, reporting SUCCESS with the
 * model or FAILED with null. It is the only callback here whose constructor forwards needProgress
 * and needToast to HsmCallback.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.SleepStatisticsModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SleepBedDetailCallback extends HsmCallback<SleepStatisticsModel> {
    final FragmentSleepBedDetailViewModel viewModel;

    SleepBedDetailCallback(
        FragmentSleepBedDetailViewModel viewModel, boolean needProgress
        , boolean needToast) {
        // Both flags go unchanged to the HsmCallback constructor, and their effect is decided
        // there.
        super(needProgress, needToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<SleepStatisticsModel> call, SleepStatisticsModel result) {
        onSleepStatisticsLoaded(call, result);
    }

    public void onSleepStatisticsLoaded(Call<SleepStatisticsModel> call,
                                        SleepStatisticsModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);

    }

    /**
     * Only defers to the base onFinish.
     */
    @Override
    public void onFinish(Call call) {
        super.onFinish(call);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // The cast types the null argument for postResult.
        viewModel.postResult((SleepStatisticsModel) null);
    }
}
