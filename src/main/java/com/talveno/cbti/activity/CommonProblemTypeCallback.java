/*
 * Passes the list of CommonProblemTypeModel entries delivered by the request straight to the
 * activity's adapter through setData.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class CommonProblemTypeCallback implements Callback {
    final CommonProblemTypeActivity activity;

    CommonProblemTypeCallback(CommonProblemTypeActivity commonProblemTypeActivity) {
        this.activity = commonProblemTypeActivity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // Here the payload arrives already parsed as a List, unlike the String payloads handled by
        // the other callbacks; the cast is unchecked, so element types are not verified at this
        // point.
        handleProblemTypes(result, code, (List) data);
    }

    public void handleProblemTypes(String result, String code, List<CommonProblemTypeModel> data) {
        // There is no status check: setData runs whatever code holds.
        this.activity.adapter.setData(data);
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    public void onFailed(int what, Response response) {

    }

}
