package com.talveno.cbti.MVP.presenter2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import xyz.bboylin.universaltoast.UniversalToast;

/**
 * Handles the reply to the SMS code request. Only a "200" result moves the view on.
 */
class LoginSmsCallback implements Callback {

    final LoginPresenterImpl presenter;
    final Context context;

    LoginSmsCallback(LoginPresenterImpl presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSucceed(String what, String result, Object object) {
        handleSmsResponse(what, result, (String) object);
    }

    public void handleSmsResponse(String what, String result, String isLogin) {
        // result is a status string. Any other value, including an error code, shows the retry
        // toast.
        if (result.equals("200")) {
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
