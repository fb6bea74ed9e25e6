/*
 * Hands the text reply of a choiceness item request to a ChoicenessCallback through onMatchSaved.
 * The view model reference is held alongside, but the reply bypasses it.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class ChoicenessItemCallback extends HsmCallback<String> {
    final ChoicenessViewModel viewModel;
    final ChoicenessViewModel.ChoicenessCallback callback;

    ChoicenessItemCallback(ChoicenessViewModel viewModel, ChoicenessViewModel.ChoicenessCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onSuccessful(Call<String> call, String result) {
        onChoicenessTextReceived(call, result);
    }

    public void onChoicenessTextReceived(
        Call<String> call,
        String result
    ) {
        callback.onMatchSaved(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        // Failures stop at super.onFail, and onMatchSaved is never invoked for a failed request.
        super.onFail(call, t);
    }
}
