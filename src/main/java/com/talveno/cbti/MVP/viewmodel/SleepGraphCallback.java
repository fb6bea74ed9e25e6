/*
 * Feeds the SleepGraphModel from a sleep graph request into ChartFragmentViewModel. Success sets
 * SUCCESS and then posts the model. Failure runs super.onFail, then sets FAILED and posts null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.SleepGraphModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SleepGraphCallback extends HsmCallback<SleepGraphModel> {
    final ChartFragmentViewModel viewModel;

    SleepGraphCallback(ChartFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<SleepGraphModel> call, SleepGraphModel model) {
        onSleepGraphLoaded(call, model);
    }

    /**
     * The status precedes the result on this path, keeping the same order as onFail.
     */
    public void onSleepGraphLoaded(Call<SleepGraphModel> call,
                                   SleepGraphModel model) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(model);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult((SleepGraphModel) null);
    }
}
