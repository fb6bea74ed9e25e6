/*
 * Posts the ChoicenessModel from the choiceness index request to the view model. On failure it
 * posts null after the base failure handling. Only postResult is called; no status is set through
 * setListener.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.ChoicenessModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class ChoicenessIndexCallback extends HsmCallback<ChoicenessModel> {
    final ChoicenessViewModel viewModel;

    ChoicenessIndexCallback(ChoicenessViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<ChoicenessModel> call, ChoicenessModel result) {
        onChoicenessLoaded(call, result);
    }

    /**
     * The model is posted exactly as received, without inspection.
     */
    public void onChoicenessLoaded(
        Call<ChoicenessModel> call,
        ChoicenessModel result
    ) {
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);

        viewModel.postResult((ChoicenessModel) null);
    }
}
