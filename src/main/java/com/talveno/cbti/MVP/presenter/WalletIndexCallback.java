/*
 * Relays the wallet index request's outcome, handing the payload as a String to the listener on a
 * 200 code and forwarding failure and completion.
 */
package com.talveno.cbti.MVP.presenter;

import com.yanzhenjie.nohttp.rest.Response;

class WalletIndexCallback implements com.talveno.cbti.utils.http.Callback {
    final WalletModel presenter;
    final RequestListener listener;

    WalletIndexCallback(WalletModel presenter, RequestListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The cast requires the payload to arrive as a String.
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
        // Codes other than 200 reach no success or error callback.
        if (code.equals("200")) {
            listener.onSuccess(data);
        }
    }
}
