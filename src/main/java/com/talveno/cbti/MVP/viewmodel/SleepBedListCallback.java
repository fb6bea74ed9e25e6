/*
 * Delivers a list of DeviceAlarmDataModel to SleepBedListViewModel. It sets the status before
 * posting the list on success, or sets FAILED before posting null on failure.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.DeviceAlarmDataModel;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class SleepBedListCallback extends HsmCallback {

    final SleepBedListViewModel viewModel;

    SleepBedListCallback(SleepBedListViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        // Unchecked generic cast: only the List type is checked here, not its elements.
        handleSuccess(call, (List<DeviceAlarmDataModel>) response);
    }

    public void handleSuccess(Call<List<DeviceAlarmDataModel>> call, List<DeviceAlarmDataModel> data) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }

    @Override
    public void onFinish(Call call) {
        super.onFinish(call);
    }
}
