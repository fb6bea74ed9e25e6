/*
 * Passes the parsed Zjkybean list to PrescribePresenter's view on code 200. A failed request calls
 * the view's onBack instead, and other codes and the finish step do nothing.
 */
package com.talveno.cbti.packagening.presenter;

import com.talveno.cbti.packagening.entity.Zjkybean;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class PrescribeCallback implements Callback {
    final PrescribePresenter presenter;

    PrescribeCallback(PrescribePresenter presenter) {
        this.presenter = presenter;
    }

    public void handlePrescribeResult(String result, String code, List<Zjkybean> data) {
        if (code.equals("200")) {
            presenter.view.showPrescribes(data);
        }
    }

    public void onFailed(int i, Response response) {
        presenter.view.onBack();
    }

    public void onFinish(int i) {
    }

    public void onStart(int i) {
    }

    public void onSucceed(String result, String code, Object data) {
        // This unchecked cast relies on PrescribePresenter's parse setting producing a List of
        // Zjkybean.
        handlePrescribeResult(result, code, (List) data);
    }
}
