/*
 * Callback for VideoPresenter's play-ending request; its only call into the view is hiding loading
 * in onFinish.
 */
package com.talveno.cbti.packagening.presenter;

import android.util.Log;

import com.talveno.cbti.App.App;
import com.talveno.cbti.packagening.entity.Beanbuyvideo;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Handles the play-ending response by logging the raw json. No view method receives the parsed
 * data.
 */
class PlayEndingCallback implements Callback {
    final VideoPresenter presenter;

    PlayEndingCallback(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    public void logResponse(String result, String code, Beanbuyvideo data) {
        // The whole reply text is written to the error log with a json= prefix, whatever the code
        // is.
        Log.e("\u4FE1\u606F", (new StringBuilder()).append("json=").append(result).toString());
        if (code.equals("200")) {
        } else if (code.equals("420") && App.isReLogin) {
        }
    }

    public void onFailed(int i, Response response) {
    }

    public void onFinish(int i) {
        presenter.view.hideLoading();
    }

    public void onStart(int i) {
    }

    public void onSucceed(String result, String code, Object data) {
        // This cast relies on playEnding parsing the reply into a Beanbuyvideo.
        logResponse(result, code, (Beanbuyvideo) data);
    }
}
