package com.talveno.cbti.activity;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class NowCallResultRefreshCallback implements Callback {
    final NowCallResultActivity activity;

    NowCallResultRefreshCallback(NowCallResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleRefreshResponse(result, code, (String) data);
    }

    /**
     * A "200" reply triggers initHttpData to reload the page; the data string is unused and
     * other codes leave the page as is.
     */
    public void handleRefreshResponse(String result, String code, String data) {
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
