/*
 * Delivers the DiscoverNewModel from a discover request to DiscoverViewModel. Success gives
 * SUCCESS plus the model, and failure gives FAILED plus null. The status is always set first.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.DiscoverNewModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class DiscoverCallback extends HsmCallback<DiscoverNewModel> {
    final DiscoverViewModel viewModel;

    DiscoverCallback(DiscoverViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<DiscoverNewModel> call, DiscoverNewModel model) {
        onDiscoverLoaded(call, model);
    }

    public void onDiscoverLoaded(Call<DiscoverNewModel> call,
                                 DiscoverNewModel model) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(model);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        // super.onFail runs before the view model is updated.
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult((DiscoverNewModel) null);
    }
}
