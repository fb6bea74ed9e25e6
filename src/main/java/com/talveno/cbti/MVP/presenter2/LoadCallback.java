/*
 * Retrofit callback for SleepBedUnbindPresenter. On success it calls the presenter's view onShow;
 * on failure it runs the base HsmCallback failure handling first and then calls onHide. The
 * loading and error flags go straight to the HsmCallback constructor.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class LoadCallback extends HsmCallback {
    final SleepBedUnbindPresenter owner;

    LoadCallback(SleepBedUnbindPresenter presenter, boolean showLoading, boolean showError) {
        super(showLoading, showError);
        owner = presenter;
    }

    @Override
    public void onSuccessful(Call call, Object body) {
        this.handleSuccess(call, (String) body);
    }

    public void handleSuccess(Call<String> call, String body) {
        owner.view.onShow();
    }

    @Override
    public void onFinish(Call call) {
        super.onFinish(call);
    }

    @Override
    public void onFail(Call call, Throwable error) {
        super.onFail(call, error);
        owner.view.onHide();
    }
}
