package com.talveno.cbti.activity;

import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * Passes the problem type list to the adapter.
 */
class CommonProblemTypeCallback implements Callback {
    final CommonProblemTypeActivity activity;

    CommonProblemTypeCallback(CommonProblemTypeActivity commonProblemTypeActivity) {
        this.activity = commonProblemTypeActivity;
    }

    @Override
    public void onSucceed(String str, String str2, Object obj) {
        // The payload is cast to a raw List, and its elements are assumed unchecked to be
        // CommonProblemTypeModel.
        handleProblemTypes(str, str2, (List) obj);
    }

    public void handleProblemTypes(String str, String str2, List<CommonProblemTypeModel> list) {
        // There is no status check: setData runs whatever str2 holds.
        this.activity.adapter.setData(list);
    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onFinish(int i) {

    }

    @Override
    public void onFailed(int i, Response response) {

    }

}
