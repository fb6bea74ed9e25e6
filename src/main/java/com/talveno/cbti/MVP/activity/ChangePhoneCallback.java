/*
 * Handles the phone-change response: on code "200" the returned string becomes the user token,
 * both in the app's user data and under "utoken" in shared preferences, then a success toast shows
 * and the screen closes.
 */
package com.talveno.cbti.MVP.activity;

import android.view.Gravity;
import android.widget.Toast;

import com.talveno.cbti.App.App;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class ChangePhoneCallback implements Callback {
    final ChangePhoneActivity activity;

    ChangePhoneCallback(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The data must be a String; the cast fails for any other type.
        handleChangeResponse(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {
    }

    public void handleChangeResponse(String result, String code, String data) {
        // Other codes close nothing and show nothing, and the start, failure and finish events are
        // ignored.
        if (code.equals("200")) {
            App.getUserData().setUtoken(data);
            UserSPUtil.put("utoken", data);
            xyz.bboylin.universaltoast.UniversalToast.makeText(activity, "手机号修改成功", Toast.LENGTH_SHORT)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .showSuccess();
            // 关闭当前窗口
            activity.finish();
        }
    }

}
