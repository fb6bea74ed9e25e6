/*
 * Relays a RecordMoreModel response to RecordMoreViewModel by setting the status and then posting
 * the data. On failure it sets FAILED and then posts null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.RecordMoreModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class RecordMoreCallback extends HsmCallback {
    final RecordMoreViewModel viewModel;

    RecordMoreCallback(RecordMoreViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (RecordMoreModel) response);
    }

    public void handleSuccess(Call<RecordMoreModel> call, RecordMoreModel data){
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);
    }
    @Override
    public void onFail(Call call, Throwable t) {
        // Base handling runs first; observers then see a null result paired with FAILED.
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
