/*
 * Delivers an order-detail response to an OrderPayDetailViewModel as a status plus a posted value:
 * SUCCESS with the OrderDetailModel, or FAILED with null after the base failure handler runs.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.medical.model.OrderDetailModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class OrderDetailCallback extends HsmCallback<OrderDetailModel> {
    final OrderPayDetailViewModel viewModel;

    OrderDetailCallback(OrderPayDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<OrderDetailModel> call, OrderDetailModel response) {
        applyOrderDetail(call, response);
    }

    public void applyOrderDetail(Call<OrderDetailModel> call, OrderDetailModel response) {
        // The response is posted unchanged, so a null body arrives with SUCCESS.
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(response);
    }

    @Override
    public void onFail(Call<OrderDetailModel> call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
