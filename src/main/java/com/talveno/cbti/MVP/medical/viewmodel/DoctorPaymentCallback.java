/*
 * Writes the result of a payment request into the payment and message holders of a
 * GetAllDoctorViewModel, tagging a success with the label given at construction.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class DoctorPaymentCallback extends HsmCallback<PaymentData> {
    final GetAllDoctorViewModel viewModel;
    final String label;

    DoctorPaymentCallback(GetAllDoctorViewModel viewModel, String label) {
        this.viewModel = viewModel;
        this.label = label;
    }

    @Override
    public void onSuccessful(Call<PaymentData> call, PaymentData response) {
        applyPayment(call, response);
    }

    public void applyPayment(Call<PaymentData> call, PaymentData response) {
        // A null body becomes an empty PaymentData, so observers of payment see null only after a
        // failure.
        PaymentData result = (response == null) ? new PaymentData() : response;
        viewModel.payment.setValue(result);
        viewModel.message.setValue(label);
    }

    @Override
    public void onFail(Call<PaymentData> call, Throwable t) {
        // Failure clears both holders.
        super.onFail(call, t);
        viewModel.payment.setValue(null);
        viewModel.message.setValue(null);
    }
}
