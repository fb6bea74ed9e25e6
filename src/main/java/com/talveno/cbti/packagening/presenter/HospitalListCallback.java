/*
 * Delivers the hospital list reply to CbtiPresenter's view. A 200 code with a non-null list shows
 * it, a null list is only logged, and other codes are ignored. A failure shows the error state,
 * and onFinish hides loading and the empty state.
 */
package com.talveno.cbti.packagening.presenter;

import android.util.Log;

import com.talveno.cbti.packagening.entity.ChooseHospitalModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class HospitalListCallback implements Callback {
    final CbtiPresenter presenter;

    HospitalListCallback(CbtiPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleHospitalResult(String result, String code, List<ChooseHospitalModel> data) {
        if (code.equals("200")) {
            // A null list is logged, and the view keeps whatever it was showing.
            if (data != null) {
                presenter.view.showHospitals(data);
            } else {
                Log.e("\u6570\u636E", "\u89E3\u6790\u9519\u8BEF");
            }
        }
    }

    public void onFailed(int i, Response response) {
        // The empty state is hidden on failure as well as in onFinish.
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
        handleHospitalResult(result, code, (List) data);
    }
}
