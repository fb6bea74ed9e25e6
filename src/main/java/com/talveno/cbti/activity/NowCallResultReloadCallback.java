/*
 * Callback for a NowCallResultActivity request whose only result is a page reload after a "200"
 * reply. The failure, start and finish hooks are empty, so a failed request leaves the page
 * unchanged.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class NowCallResultReloadCallback implements Callback {
    final NowCallResultActivity activity;

    NowCallResultReloadCallback(NowCallResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // data is cast to String, so a reply carrying any other type would throw
        // ClassCastException here.
        handleReloadResponse(result, code, (String) data);
    }

    /**
     * On "200" the page re-fetches its state through initHttpData; data is ignored and other
     * codes change nothing.
     */
    public void handleReloadResponse(String result, String code, String data) {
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
