/*
 * Receives the reply to the playEnding report that TrainVideoDialogFragment sends; the request
 * lifecycle callbacks do nothing, and a success only passes its data on to handleResult.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class PlayEndingCallback implements Callback {
    final TrainVideoDialogFragment fragment;

    PlayEndingCallback(TrainVideoDialogFragment trainVideoDialogFragment) {
        this.fragment = trainVideoDialogFragment;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The data object is cast to String, so a non-String payload throws ClassCastException
        // here.
        handleResult(result, code, (String) data);
    }

    public void handleResult(String result, String code, String data) {
        code.equals("200");
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }
}
