/*
 * Passes the sleep scheme list to SleepSchemePresenter's view on code 200 and ignores other codes.
 * On failure it calls showLoading and hideEmptyState; onFinish hides loading and the empty state.
 */
package com.talveno.cbti.packagening.presenter;

import com.talveno.cbti.packagening.entity.SleepSchemeModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class SleepSchemeCallback implements Callback {
    final SleepSchemePresenter presenter;

    SleepSchemeCallback(SleepSchemePresenter presenter) {
        this.presenter = presenter;
    }

    public void handleSchemeResult(String result, String code, List<SleepSchemeModel> data) {
        if (code.equals("200")) {
            presenter.view.showSchemes(data);
        }
    }

    public void onFailed(int i, Response response) {
        presenter.view.showLoading();
        presenter.view.hideEmptyState();
    }

    public void onFinish(int i) {
        presenter.view.hideLoading();
        presenter.view.hideEmptyState();
    }

    public void onStart(int i) {
    }

    public void onSucceed(String result, String code, Object data) {
        // This unchecked cast is paired with the list parse setting in SleepSchemePresenter.
        handleSchemeResult(result, code, (List) data);
    }
}
