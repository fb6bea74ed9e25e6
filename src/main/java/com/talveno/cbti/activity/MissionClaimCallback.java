/*
 * Handles the reply to a reward claim on MissionInfoActivity. A "200" code shows a success toast
 * and calls initHttpData again to reload the screen's data. Other codes and all other events do
 * nothing.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class MissionClaimCallback implements Callback {
    final MissionInfoActivity activity;

    MissionClaimCallback(MissionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleClaimResult(result, code, (String) data);
    }

    public void handleClaimResult(String result, String code, String data) {
        // code must be non-null for equals; the data payload is cast but never read.
        if (code.equals("200")) {
            activity.showToast("领取成功！");
            //领取成功
            activity.initHttpData();
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }
}
