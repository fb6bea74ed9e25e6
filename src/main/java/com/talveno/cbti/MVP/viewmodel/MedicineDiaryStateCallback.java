/*
 * Reports the outcome of a diary reminder switch through remindState. Each reply produces a fresh
 * DiaryState that carries the requested on/off value and a silent marker: true after success,
 * false after failure.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MedicineDiaryStateCallback extends HsmCallback {
    final MedicineDiaryViewModel viewModel;
    /**
     * The requested state is captured at construction and copied into enabled for either outcome.
     */
    final boolean flag;

    MedicineDiaryStateCallback(MedicineDiaryViewModel medicineDiaryViewModel, boolean flag) {
        viewModel=medicineDiaryViewModel;
        this.flag=flag;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(String) object);
    }

    public void applyResult(Call<String> call, String result) {
        // DiaryState is an inner class, so each instance is created against this callback's
        // viewModel.
        MedicineDiaryViewModel.DiaryState diaryState=viewModel.new DiaryState();
        diaryState.silent=true;
        diaryState.enabled=flag;
        viewModel.remindState.setValue(diaryState);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        MedicineDiaryViewModel.DiaryState diaryState=viewModel.new DiaryState();
        // With silent false the state carries the failure, while enabled still holds the requested
        // value rather than the server's.
        diaryState.silent=false;
        diaryState.enabled=flag;
        viewModel.remindState.setValue(diaryState);
    }

    @Override
    public void onFinish(Call call) {
        super.onFinish(call);
    }
}
