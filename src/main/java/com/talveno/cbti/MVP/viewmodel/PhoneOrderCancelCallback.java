/*
 * Reports a phone-order cancel request through the description field of PhoneOrderDescViewModel,
 * without setting any status.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class PhoneOrderCancelCallback extends HsmCallback {
    final PhoneOrderDescViewModel viewModel;

    PhoneOrderCancelCallback(PhoneOrderDescViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (String) response);
    }

    public void handleSuccess(Call<String> call, String data){
        // The response string is ignored. Success is signalled only by this fixed marker, and
        // failure by null.
        viewModel.description.setValue("cancem_order_success");

    }
    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.description.setValue(null);
    }
}
