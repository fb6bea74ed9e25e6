package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.MySettingIndexModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plain Retrofit callback, so none of the HsmCallback base handling runs for this call.
 */
class MySettingCallback implements Callback<MySettingIndexModel> {
    final MySettingViewModel viewModel;

    MySettingCallback(MySettingViewModel mySettingViewModel) {
        viewModel = mySettingViewModel;
    }

    @Override
    public void onResponse(Call<MySettingIndexModel> call, Response<MySettingIndexModel> response) {
        // Retrofit calls this for every HTTP reply, error codes included. body() is null for
        // those, so they are reported as failures.
        if (!response.isSuccessful()) {
            viewModel.setListener(Status.FAILED);
            viewModel.postResult(null);
            return;
        }
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(response.body());
    }

    @Override
    public void onFailure(Call<MySettingIndexModel> call, Throwable t) {
        // Only transport-level failures arrive here.
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
