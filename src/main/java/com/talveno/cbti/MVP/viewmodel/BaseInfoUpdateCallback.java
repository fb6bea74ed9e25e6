/*
 * Reports the server's reply to a base-info update back to a BaseInfoCallback. The reply is sent
 * together with the key and value, which this object captures at construction.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class BaseInfoUpdateCallback extends HsmCallback<String> {
    final BaseInfoViewModel viewModel;
    final BaseInfoViewModel.BaseInfoCallback callback;
    final String key;
    /**
     * key and value are kept only to be echoed to onInfoSaved and are never read from the
     * response.
     */
    final String value;

    BaseInfoUpdateCallback(
        BaseInfoViewModel viewModel, BaseInfoViewModel.BaseInfoCallback callback, String key, String value) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onSuccessful(Call<String> call, String result) {
        onUpdateResult(call, result);
    }

    public void onUpdateResult(Call<String> call,
                               String result) {
        callback.onInfoSaved(key, value, result);
    }

    /**
     * On failure only the base handling runs. onInfoSaved is not called, so the caller gets no
     * answer for that key.
     */
    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
    }
}
