package com.talveno.cbti.MVP.presenter2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import xyz.bboylin.universaltoast.UniversalToast;

/**
 * Handles the reply to the SMS code request. Only a "200" code moves the view on.
 */
class LoginSmsCallback implements Callback {

    final LoginPresenterImpl presenter;
    final Context context;

    LoginSmsCallback(LoginPresenterImpl presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleSmsResponse(result, code, (String) data);
    }

    public void handleSmsResponse(String result, String code, String data) {
        // code is a status string. Any other value, including an error code, shows the retry
        // toast.
        if (code.equals("200")) {
            presenter.view.onLoginClick();
        } else {
            UniversalToast.makeText(context, "获取验证码失败,请稍后重新获取", Toast.LENGTH_SHORT)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show();
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        // A network-level failure gets its own message, separate from a non-200 reply.
        UniversalToast.makeText(context, "获取失败，请检测您的网络", Toast.LENGTH_SHORT)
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
