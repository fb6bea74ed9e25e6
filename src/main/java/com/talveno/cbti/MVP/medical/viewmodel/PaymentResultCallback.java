/*
 * Stores the string returned by a payment-result request in the payResult holder of a
 * MedicalPaymentViewModel, or null if the request fails.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class PaymentResultCallback extends HsmCallback<String> {
    final MedicalPaymentViewModel viewModel;

    PaymentResultCallback(MedicalPaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<String> call, String response) {
        applyPaymentResult(call, response);
    }

    public void applyPaymentResult(Call<String> call, String response) {
        // No status is set, so null in payResult can come either from a failure or from a null
        // body.
        viewModel.payResult.setValue(response);
    }

    @Override
    public void onFail(Call<String> call, Throwable t) {
        super.onFail(call, t);
        viewModel.payResult.setValue(null);
    }
}
