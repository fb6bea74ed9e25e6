/*
 * Writes the LoadAdvertModel from an advert request into FirstEnterViewModel.advertLive. On
 * failure the base handling runs and advertLive becomes null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.LoadAdvertModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class FirstEnterAdvertCallback extends HsmCallback<LoadAdvertModel> {
    final FirstEnterViewModel viewModel;

    FirstEnterAdvertCallback(FirstEnterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<LoadAdvertModel> call, LoadAdvertModel result) {
        onAdvertLoaded(call, result);
    }

    /**
     * advertLive carries the model on success and null on failure, so a null value means this
     * request produced no advert.
     */
    public void onAdvertLoaded(Call<LoadAdvertModel> call,
                               LoadAdvertModel result) {
        viewModel.advertLive.setValue(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.advertLive.setValue(null);
    }
}
