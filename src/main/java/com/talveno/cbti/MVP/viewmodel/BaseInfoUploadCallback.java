/*
 * Carries the key and value of an upload. Once the server replies, BaseInfoCallback.onInfoSaved
 * receives all three: the key, the value and the reply string.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class BaseInfoUploadCallback extends HsmCallback<String> {
    final BaseInfoViewModel viewModel;
    final BaseInfoViewModel.BaseInfoCallback callback;
    final String key;
    final String value;

    BaseInfoUploadCallback(
        BaseInfoViewModel viewModel, BaseInfoViewModel.BaseInfoCallback callback, String key, String value) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onSuccessful(Call<String> call, String result) {
        onUploadResult(call, result);
    }

    public void onUploadResult(Call<String> call,
                               String result) {
        // The reply is forwarded unparsed, and interpreting it is left to onInfoSaved.
        callback.onInfoSaved(key, value, result);
    }

    /**
     * Failure goes only to super.onFail, so the BaseInfoCallback receives no call for this key and
     * value pair.
     */
    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
    }
}
