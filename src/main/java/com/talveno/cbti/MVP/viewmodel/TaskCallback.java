/*
 * Relays a TaskModel response to TaskViewModel by setting status SUCCESS and posting the model. On
 * failure it runs the base handling, then sets FAILED and posts a null result.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.TaskModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class TaskCallback extends HsmCallback {
    final TaskViewModel viewModel;

    TaskCallback(TaskViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        // A response that is not a TaskModel throws ClassCastException here; a null response
        // passes through.
        handleSuccess(call, (TaskModel) response);
    }

    public void handleSuccess(Call<TaskModel> call, TaskModel data){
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
