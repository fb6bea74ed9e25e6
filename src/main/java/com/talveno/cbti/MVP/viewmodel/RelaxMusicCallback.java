/*
 * Feeds a RelaxMusicModel response into RelaxMusicViewModel, wrapping the outcome in a Resource
 * for relaxMusicData. When data is present, it also sets musicList to the view model's filtered
 * musicdata.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class RelaxMusicCallback extends HsmCallback {
    final RelaxMusicViewModel viewModel;

    RelaxMusicCallback(RelaxMusicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (RelaxMusicModel) response);
    }

    public void handleSuccess(Call<RelaxMusicModel> call, RelaxMusicModel data) {
        viewModel.relaxMusicData.setValue(Resource.success(data));
        // A null body still produces a success Resource with null data, and musicList keeps its
        // previous value. Failure also leaves musicList untouched.
        if (data != null) {
            viewModel.musicList.setValue(viewModel.filterRecommended(data.musicdata));
        }
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.relaxMusicData.setValue(Resource.failure(t));
    }
}
