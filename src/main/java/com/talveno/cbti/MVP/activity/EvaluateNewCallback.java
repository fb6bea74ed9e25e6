/*
 * Handles the evaluation request response: the raw result is logged and, on code "200", the
 * returned string is loaded as a URL in the screen's web view.
 */
package com.talveno.cbti.MVP.activity;

import android.util.Log;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class EvaluateNewCallback implements Callback {
    final EvaluateNewActivity activity;

    EvaluateNewCallback(EvaluateNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleEvaluateResponse(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {
    }

    public void handleEvaluateResponse(String result, String code, String data) {
        Log.e("json", "json:" + result);
        if (code.equals("200")) {
            // Any other code leaves the current page loaded, and the start, failure and finish
            // events are ignored.
            activity.agentWeb.getLoader().loadUrl(data);
        }
    }
}
