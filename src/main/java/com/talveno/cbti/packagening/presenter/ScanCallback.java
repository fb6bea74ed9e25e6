/*
 * Retrofit callback for CbtiPresenter.sendScanCode. Success tells the view the scan went through,
 * ignoring the reply text, and failure shows a network error.
 */
package com.talveno.cbti.packagening.presenter;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class ScanCallback extends HsmCallback {
    final CbtiPresenter presenter;

    ScanCallback(CbtiPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleScanSuccess(Call<String> call, String result) {
        presenter.view.onScanSuccess();
    }

    public void onFail(Call call, Throwable throwable) {
        // The base class handles the failure first, and only then is the view told.
        super.onFail(call, throwable);
        presenter.view.showNetworkError();
    }

    public void onSuccessful(Call call, Object result) {
        handleScanSuccess(call, (String) result);
    }
}
