/*
 * Carries the order returned by a request into a MedicalPaymentViewModel, setting status SUCCESS
 * and posting the OrderData, or on failure setting FAILED and posting null.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.model.OrderData;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class OrderCallback extends HsmCallback<OrderData> {
    final MedicalPaymentViewModel viewModel;

    OrderCallback(MedicalPaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<OrderData> call, OrderData response) {
        applyOrder(call, response);
    }

    public void applyOrder(Call<OrderData> call, OrderData response) {
        // Setting status first lets observers tell a null body apart from a failure.
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(response);
    }

    @Override
    public void onFail(Call<OrderData> call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
