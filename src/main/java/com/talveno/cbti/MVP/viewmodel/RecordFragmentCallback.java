/*
 * Relays a DeviceDiaryModel response to RecordFragmentViewModel. The status is set first and the
 * data posted after; when the call fails, FAILED is set and null is posted.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.DeviceDiaryModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class RecordFragmentCallback extends HsmCallback {
    final RecordFragmentViewModel viewModel;

    RecordFragmentCallback(RecordFragmentViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        // A response that is not a DeviceDiaryModel throws ClassCastException at this cast.
        handleSuccess(call, (DeviceDiaryModel) response);
    }

    public void handleSuccess(Call<DeviceDiaryModel> call, DeviceDiaryModel data){
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);
    }
    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
