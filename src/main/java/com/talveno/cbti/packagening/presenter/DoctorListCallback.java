/*
 * Passes the parsed doctor list to the view when the reply code is 200; any other code, a failure,
 * start or finish leaves the view unchanged.
 */
package com.talveno.cbti.packagening.presenter;

import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class DoctorListCallback implements Callback {
    final CbtiPresenter presenter;

    DoctorListCallback(CbtiPresenter presenter) {
        this.presenter = presenter;
    }

    public void handleDoctorResult(String result, String code, List<DoctorInfoModel> data) {
        // A null list still reaches the view here, unlike in HospitalListCallback, which checks
        // for null first.
        if (code.equals("200")) {
            presenter.view.showDoctors(data);
        }
    }

    public void onFailed(int i, Response response) {
    }

    public void onFinish(int i) {
    }

    public void onStart(int i) {
    }

    public void onSucceed(String result, String code, Object data) {
        handleDoctorResult(result, code, (List) data);
    }
}
