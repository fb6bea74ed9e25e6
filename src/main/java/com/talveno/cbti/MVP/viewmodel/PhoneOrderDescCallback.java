/*
 * Passes a PhoneAppointStateData response to PhoneOrderDescViewModel as a status plus a posted
 * result. PhoneOrderCancelCallback writes the same view model's description field separately.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.PhoneAppointStateData;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class PhoneOrderDescCallback extends HsmCallback {
    final PhoneOrderDescViewModel viewModel;

    PhoneOrderDescCallback(PhoneOrderDescViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (PhoneAppointStateData) response);
    }

    public void handleSuccess(Call<PhoneAppointStateData> call, PhoneAppointStateData data){
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);

    }
    @Override
    public void onFail(Call call, Throwable t) {
        // The base onFail runs first, then status FAILED and a null result are set, in that order.
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
