/*
 * Completes an SMS-code login for LoginPresenterImpl. On a "200" reply it clears old data when the
 * login is an account switch. It then connects the chat client with the returned token and stores
 * the session both in App and in UserSPUtil. Next it updates the view, saves the display name and
 * head picture on the presenter, and finally posts the login-source event. On any other code it
 * shows a toast that carries the server's message when there is one. The loading dialog that the
 * presenter showed before the request is dismissed in onFinish.
 */
package com.talveno.cbti.MVP.presenter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.talveno.cbti.App.App;
import com.talveno.cbti.chat.LinkRong;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.LoginDataModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;
import xyz.bboylin.universaltoast.UniversalToast;

class LoginCallback implements Callback {

    final LoginPresenterImpl presenter;
    /**
     * loginFrom is the login-source code sent with the request. "switch" triggers the data clear,
     * and postLoginEvent maps the code to an EventBus event.
     */
    final String loginFrom;
    final Context context;

    LoginCallback(LoginPresenterImpl presenter, String loginFrom, Context context) {
        this.presenter = presenter;
        this.loginFrom = loginFrom;
        this.context = context;
    }


    @Override
    public void onSucceed(String result, String code, Object data) {
        handleLoginResponse(result, code, (LoginDataModel) data);
    }

    public void handleLoginResponse(String result, String code, LoginDataModel data) {
        if (code.equals("200")) {
            // The clear runs first, ahead of every write of the new session below.
            if (CommentUtil.isEquals(loginFrom, "switch")) {
                LoginUtil.clearDataReLogin();
            }

            LinkRong linkRong = new LinkRong();
            linkRong.connect(data.getRongtoken());

            data.getIsdoctor();
            data.getIsevaluate();

            App.setUserData(new UserData(data.getUserid(), data.getUtoken(), data.getRongkey(), data.getRongtoken(), data.getIslogin()));
            EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
            UserSPUtil.put("user_id", data.getUserid());
            UserSPUtil.put("utoken", data.getUtoken());
            UserSPUtil.put("rongkey", data.getRongkey());
            UserSPUtil.put("rongtoken", data.getRongtoken());
            UserSPUtil.put("islogin", data.getIslogin());

            presenter.view.onRegisterClick();
            presenter.view.showUserInfo(data);
            // otherName and headPic must be set before postLoginEvent, because its "37" branch
            // reads them to build the chat user.
            presenter.otherName = data.getOthername();
            presenter.headPic = data.getHeadpic();
            presenter.postLoginEvent(context, loginFrom);
        } else {
            // When JsonUtils.getMsg finds no message, the toast shows the bare failure text;
            // otherwise the message is appended after a comma.
            String msg = JsonUtils.getMsg(result);
            if (TextUtils.isEmpty(msg)) {
                UniversalToast.makeText(context, "登录失败", Toast.LENGTH_SHORT)
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show();
            } else {
                UniversalToast.makeText(context, "登录失败，" + msg, Toast.LENGTH_SHORT)
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show();
            }
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {
        // Dismissing here, and not in either branch, closes the dialog whichever way the request
        // ends, provided the HTTP layer calls onFinish.
        presenter.loadingDialog.dismiss();
    }
}
