/*
 * Relays the wallet outs request's outcome, passing the MyWalletData payload to the listener on a
 * 200 code and forwarding failure and completion.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.model.MyWalletData;
import com.yanzhenjie.nohttp.rest.Response;

class WalletOutsCallback implements com.talveno.cbti.utils.http.Callback {
    final WalletModel presenter;
    final RequestListener listener;

    WalletOutsCallback(WalletModel presenter, RequestListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The cast matches the MyWalletData type that WalletModel.requestOuts registers.
        handleResponse(result, code, (MyWalletData) data);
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

    public void handleResponse(String result, String code, MyWalletData data) {
        // Other codes reach no success or error callback.
        if (code.equals("200")) {
            listener.onSuccess(data);
        }
    }
}
