/*
 * Handles the reply to the request for an SMS verification code. Code 200 shows a success toast,
 * starts the resend label's countdown with 60 and moves focus to the code field. Any other code
 * shows an error toast instead. The failure, start and finish callbacks do nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.view.Gravity;
import android.widget.Toast;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import xyz.bboylin.universaltoast.UniversalToast;

class ChangePhoneSmsCallback implements Callback<String> {
    final ChangePhoneActivity activity;

    ChangePhoneSmsCallback(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, String data) {
        onSmsResult(result, code, data);
    }

    public void onSmsResult(String result, String code, String data) {
        if (code.equals("200")) {
            UniversalToast.makeText(activity, "短信已发送", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showSuccess();
            activity.tv_count_down.startCountDown(60L);
            // Focus moves to the code field so the user can type the received code right away.
            activity.et_validate_code.requestFocus();
        } else
            UniversalToast.makeText(activity, "获取验证码失败,请稍后重新获取", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showError();
    }

    @Override
    public void onFailed(int what, Response<String> response) {

    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {

    }
}
