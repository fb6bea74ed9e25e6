/*
 * Passes the raw string reply of a request to MissionHaveViewModel with status SUCCESS. On failure
 * it posts an empty string with status FAILED instead of null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MissionHaveCallback extends HsmCallback {
    final MissionHaveViewModel viewModel;

    MissionHaveCallback(MissionHaveViewModel missionHaveViewModel) {
        viewModel=missionHaveViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(String) object);
    }

    public void applyResult(Call<String> call, String result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // A successful empty reply posts the same value, so only the status tells the two outcomes
        // apart.
        viewModel.postResult("");
    }
}
