/*
 * Relays a SleepReport4Model response to SleepReport4ViewModel: status SUCCESS then the data, or,
 * after the base failure handling, FAILED then null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.SleepReport4Model;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SleepReport4Callback extends HsmCallback {
    final SleepReport4ViewModel viewModel;

    SleepReport4Callback(SleepReport4ViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        // Any response not of type SleepReport4Model throws ClassCastException at this cast.
        handleSuccess(call, (SleepReport4Model) response);
    }

    public void handleSuccess(Call<SleepReport4Model> call, SleepReport4Model data){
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
