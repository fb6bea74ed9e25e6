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
    public void onSucceed(String what, String json, Object object) {
        // The payload must be a MainNewModel, which relies on the parse type set in
        // MainIndexModel. Any other type throws ClassCastException.
        handleResponse(what, json, (MainNewModel) object);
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

    public void handleResponse(String what, String json, MainNewModel object) {
        // Unlike the wallet callbacks, a non-"200" status is reported through onError.
        if (json.equals("200")) {
            listener.onSuccess(object);
            // This runs after onSuccess, so a null payload throws here only after the listener has
            // already been called.
            System.out.println("sss=" + object.toString());
        } else {
            listener.onError();
        }
    }
}
