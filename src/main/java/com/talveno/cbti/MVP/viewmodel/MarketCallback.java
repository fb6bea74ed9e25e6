/*
 * Maps the outcome of a network call onto MarketViewModel. On success the delivered object is cast
 * to MarketModel and posted with status SUCCESS. On failure the base handling runs first, then
 * status FAILED is paired with a null result.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MarketModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MarketCallback extends HsmCallback {
    final MarketViewModel viewModel;

    MarketCallback(MarketViewModel marketViewModel) {
        viewModel=marketViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        // The cast throws ClassCastException if the call delivers any type other than MarketModel.
        applyResult(call, (MarketModel) object);
    }

    public void applyResult(Call<MarketModel> call, MarketModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
