/*
 * Relays the index request's outcome to a RequestListener, passing the already-parsed MainNewModel
 * on a 200 code and calling onError otherwise.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainNewModel;
import com.yanzhenjie.nohttp.rest.Response;

class MainIndexCallback implements com.talveno.cbti.utils.http.Callback {
    final MainIndexModel presenter;
    final RequestListener listener;

    MainIndexCallback(MainIndexModel presenter, RequestListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The payload must already be a MainNewModel, matching the type MainIndexModel registers
        // with HttpUtils.
        handleResponse(result, code, (MainNewModel) data);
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

    public void handleResponse(String result, String code, MainNewModel data) {
        if (code.equals("200")) {
            listener.onSuccess(data);
            // Also prints the model to standard output after notifying the listener.
            System.out.println("sss=" + data.toString());
        } else {
            listener.onError();
        }
    }
}
