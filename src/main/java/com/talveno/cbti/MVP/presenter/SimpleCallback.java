/*
 * Passes a string payload to a RequestListener when the result code is 200, and forwards failure
 * and completion.
 */
package com.talveno.cbti.MVP.presenter;

import com.yanzhenjie.nohttp.rest.Response;

class SimpleCallback implements com.talveno.cbti.utils.http.Callback {
    final UrlRequestPresenter presenter;
    final RequestListener listener;

    SimpleCallback(UrlRequestPresenter presenter, RequestListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleResponse(result, code, (String) data);
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onFailed(int what, Response response) {
        listener.onFailed();
    }

    @Override
    public void onFinish(int what) {
        listener.onFinish();
    }

    public void handleResponse(String result, String code, String data) {
        // Any other code triggers neither onSuccess nor onError, so from this class the listener
        // hears only onFinish.
        if (code.equals("200")) {
            listener.onSuccess(data);
        }
    }
}
