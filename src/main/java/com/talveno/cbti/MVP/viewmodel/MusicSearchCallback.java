/*
 * Returns music search results to MusicSearchViewModel. The reply is cast to a list of
 * MusicSearchModel and posted with status SUCCESS. A failed call posts null with status FAILED
 * after the base handling.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MusicSearchModel;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class MusicSearchCallback extends HsmCallback {
    final MusicSearchViewModel viewModel;

    MusicSearchCallback(MusicSearchViewModel musicSearchViewModel) {
        viewModel=musicSearchViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        // The cast is unchecked, so a mismatched element type surfaces only when an element is
        // used.
        applyResult(call,(List<MusicSearchModel>)object);
    }

    public void applyResult(Call<List<MusicSearchModel>> call, List<MusicSearchModel> result) {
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
