/*
 * Forwards music detail data to MusicDetailViewModel. On success it casts the reply to
 * MusicDetailModel, sets SUCCESS and posts it. On failure it lets HsmCallback handle the error,
 * sets FAILED and posts null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MusicDetailModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MusicDetailCallback extends HsmCallback {
    final MusicDetailViewModel viewModel;

    MusicDetailCallback(MusicDetailViewModel musicDetailViewModel) {
        viewModel=musicDetailViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(MusicDetailModel) object);
    }

    /**
     * In both branches the status is set before the value.
     */
    public void applyResult(Call<MusicDetailModel> call, MusicDetailModel result) {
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
