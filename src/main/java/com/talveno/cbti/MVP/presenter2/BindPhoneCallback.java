/*
 * Handles the server reply to the bind-phone request that LoginPresenterImpl's three-argument
 * share starts. A "200" code hands the phone value to the presenter's postLoginEvent and then
 * moves the view on. Any other code, or a failed request, only shows a short centered toast.
 */
package com.talveno.cbti.MVP.presenter2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import xyz.bboylin.universaltoast.UniversalToast;

class BindPhoneCallback implements Callback {

    final LoginPresenterImpl presenter;
    final Context context;
    final String phone;

    /**
     * phone is kept only so it can be handed to postLoginEvent after a successful bind.
     */
    BindPhoneCallback(LoginPresenterImpl presenter, Context context, String phone) {
        this.presenter = presenter;
        this.context = context;
        this.phone = phone;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The cast to String throws ClassCastException if the HTTP layer hands over data of any
        // other type.
        handleBindResponse(result, code, (String) data);
    }

    public void handleBindResponse(String result, String code, String data) {
        // On "200" the event is posted before onRegisterClick. Any other code shows the retry
        // toast and leaves the view unchanged.
        if (code.equals("200")) {
            presenter.postLoginEvent(context, phone);
            presenter.view.onRegisterClick();
        } else {
            UniversalToast.makeText(context, "绑定手机号失败,请稍后重新尝试", Toast.LENGTH_SHORT)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show();
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        // A non-200 code reaches handleBindResponse instead, so only this path shows the
        // network-check message.
        UniversalToast.makeText(context, "绑定失败，请检测您的网络", Toast.LENGTH_SHORT)
                .setGravity(Gravity.CENTER, 0, 0)
                .show();
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {

    }
}
