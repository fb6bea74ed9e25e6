/*
 * Puts the trend text returned by the server into CbtTrendViewModel.trendLive, or null when the
 * request fails.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class CbtiTrendTextCallback extends HsmCallback<String> {
    final CbtTrendViewModel viewModel;

    CbtiTrendTextCallback(CbtTrendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<String> call, String result) {
        onTrendTextReceived(call, result);
    }

    public void onTrendTextReceived(Call<String> call, String result) {
        viewModel.trendLive.setValue(result);
    }

    /**
     * Only trendLive is touched here, and super.onFail is not called from this override.
     */
    @Override
    public void onFail(Call call, Throwable t) {
        viewModel.trendLive.setValue(null);
    }
}
