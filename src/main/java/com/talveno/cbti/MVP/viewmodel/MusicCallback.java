/*
 * Feeds MusicViewModel from a network call. A RelaxMusic4Model result is posted after status
 * SUCCESS, and a failure posts null after status FAILED and the base HsmCallback handling.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.RelaxMusic4Model;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MusicCallback extends HsmCallback {
    final MusicViewModel viewModel;

    MusicCallback(MusicViewModel musicViewModel) {
        viewModel=musicViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        // Any other reply type makes this cast throw ClassCastException.
        applyResult(call,(RelaxMusic4Model) object);
    }

    public void applyResult(Call<RelaxMusic4Model> call, RelaxMusic4Model result) {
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
