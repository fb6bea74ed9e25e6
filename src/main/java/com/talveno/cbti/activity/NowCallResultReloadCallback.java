package com.talveno.cbti.activity;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class NowCallResultReloadCallback implements Callback {
    final NowCallResultActivity activity;

    NowCallResultReloadCallback(NowCallResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String msg, String code, Object data) {
        handleReloadResponse(msg, code, (String) data);
    }

    /**
     * On "200" the page re-fetches its state through initHttpData; result is ignored and other
     * codes change nothing.
     */
    public void handleReloadResponse(String msg, String code, String result) {
        if (code.equals("200")) {
            activity.initHttpData();
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    public void onStart(int what) {

    }
}
