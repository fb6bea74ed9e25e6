/*
 * Delivers the match record reply to MyMatchRecordViewModel. On success the object is cast to
 * MainMatchRecordModel and posted with SUCCESS. On failure the base handling runs, then null is
 * posted with FAILED.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MainMatchRecordModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MyMatchRecordCallback extends HsmCallback {
    final MyMatchRecordViewModel viewModel;

    MyMatchRecordCallback(MyMatchRecordViewModel myMatchRecordViewModel) {
        viewModel=myMatchRecordViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(MainMatchRecordModel)object);
    }

    public void applyResult(Call<MainMatchRecordModel> call, MainMatchRecordModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // Observers receive null as the failure value.
        viewModel.postResult(null);
    }
}
