/*
 * Reports the result of CbtiPresenter.saveMainDoctor to the view.
 */
package com.talveno.cbti.packagening.presenter;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * On code 200 the data is shown as a message. Other codes and failures reach nothing.
 */
class SaveDoctorCallback implements Callback {
    final CbtiPresenter presenter;

    SaveDoctorCallback(CbtiPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleSaveResult(String result, String code, String data) {
        if (code.equals("200")) {
            presenter.view.showMessage(data);
        }
    }

    public void onFailed(int i, Response response) {
    }

    public void onFinish(int i) {
    }

    public void onStart(int i) {
    }

    public void onSucceed(String result, String code, Object data) {
        // Data that is not a String throws ClassCastException here, while null data passes the
        // cast and reaches showMessage.
        handleSaveResult(result, code, (String) data);
    }
}
