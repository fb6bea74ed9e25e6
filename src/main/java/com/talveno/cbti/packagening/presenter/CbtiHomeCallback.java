/*
 * Handles the CBTI home reply. On code 200 with parsed data, it saves the customer key to user
 * preferences and shows the home model. It then lets CbtiPresenter post its once-only version and
 * notice events. Null data is only logged, and loading and the empty state are cleared in
 * onFinish.
 */
package com.talveno.cbti.packagening.presenter;

import android.util.Log;

import com.talveno.cbti.packagening.entity.CbtiHomeModel;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class CbtiHomeCallback implements Callback {
    final CbtiPresenter presenter;

    CbtiHomeCallback(CbtiPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleHomeResult(String result, String code, CbtiHomeModel data) {
        if (code.equals("200")) {
            if (data != null) {
                // The key is stored before the view and the presenter run, so it is already saved
                // when they do.
                UserSPUtil.put("kf_rongkey", data.getCustomrongkey());
                presenter.view.showHome(data);
                presenter.handleHome(data);
            } else {
                // A null model stops here with an error log, and the view is not updated.
                Log.e("\u6570\u636E", "\u89E3\u6790\u9519\u8BEF");
            }
        }
    }

    public void onFailed(int i, Response response) {
        // Only a failed request shows the error state; non-200 codes on success do not.
        presenter.view.showError();
        presenter.view.hideEmptyState();
    }

    public void onFinish(int i) {
        presenter.view.hideLoading();
        presenter.view.hideEmptyState();
    }

    public void onStart(int i) {
    }

    public void onSucceed(String result, String code, Object data) {
        handleHomeResult(result, code, (CbtiHomeModel) data);
    }
}
