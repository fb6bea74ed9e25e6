package com.talveno.cbti.MVP.presenter;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * Hands the wallet index body to the listener as a raw String.
 */
class WalletIndexCallback implements com.talveno.cbti.utils.http.Callback {
    final WalletModel presenter;
    final RequestListener listener;

    WalletIndexCallback(WalletModel presenter, RequestListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onSucceed(String what, String json, Object object) {
        // A payload that is not a String throws ClassCastException here.
        handleResponse(what, json, (String) object);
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

    public void handleResponse(String what, String json, String object) {
        // Only "200" reaches onSuccess. Other statuses call no listener method here, so the caller
        // gets no error callback.
        if (json.equals("200")) {
            listener.onSuccess(object);
        }
    }
}
