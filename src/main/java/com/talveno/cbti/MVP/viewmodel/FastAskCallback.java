/*
 * Posts the server's answer string from a quick-ask request to FastAskViewModel, or null once the
 * base failure handling has run. No status is set through setListener.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class FastAskCallback extends HsmCallback<String> {
    final FastAskViewModel viewModel;

    FastAskCallback(FastAskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<String> call, String result) {
        onFastAskAnswer(call, result);
    }

    /**
     * The answer is forwarded as raw text without parsing.
     */
    public void onFastAskAnswer(Call<String> call, String result) {
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);

        viewModel.postResult((String) null);
    }
}
