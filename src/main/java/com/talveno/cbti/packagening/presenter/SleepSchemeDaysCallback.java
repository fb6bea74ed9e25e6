/*
 * Passes the parsed SleepSchemeDaysModel to the view on code 200 and hides loading both on failure
 * and in onFinish.
 */
package com.talveno.cbti.packagening.presenter;

import com.talveno.cbti.packagening.entity.SleepSchemeDaysModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class SleepSchemeDaysCallback implements Callback {
    final SleepSchemeDaysPresenter presenter;

    SleepSchemeDaysCallback(SleepSchemeDaysPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleSchemeDaysResult(String result, String code, SleepSchemeDaysModel data) {
        if (code.equals("200")) {
            // presenter.view is whatever setView last stored; if setView was never called it is
            // null, and this call throws.
            presenter.view.showSchemeDays(data);
        }
    }

    public void onFailed(int i, Response response) {
        presenter.view.hideLoading();
    }

    public void onFinish(int i) {
        presenter.view.hideLoading();
    }

    public void onStart(int i) {
    }

    public void onSucceed(String result, String code, Object data) {
        handleSchemeDaysResult(result, code, (SleepSchemeDaysModel) data);
    }
}
