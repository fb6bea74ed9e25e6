/*
 * Drives phone login by sending form requests to three backend endpoints, each paired with its own
 * callback class in this package. The two-argument share asks for an SMS code, the four-argument
 * one logs in with that code, and the three-argument one binds a phone. The callbacks read the
 * view, loadingDialog, headPic and otherName fields directly, so these fields are package-private
 * shared state. After a successful login or bind, postLoginEvent turns the login-source code into
 * the EventBus event that the waiting screen listens for.
 */
package com.talveno.cbti.MVP.presenter2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.view.LoginView;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.LoginDataModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.common_lib.CommentUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import de.greenrobot.event.EventBus;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenterImpl implements ShareLauncher {

    private static final String TAG = "LoginPresenterImpl";
    /**
     * Read once when the presenter is built, so the login request sends the user id that App held
     * at that moment.
     */
    private UserData userData = App.getUserData();

    LoginView view;
    String headPic;

    String otherName;
    QMUITipDialog loadingDialog;

    /**
     * view must also be a Context, such as an Activity, because the constructor casts it to build
     * the loading dialog.
     */
    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        loadingDialog = new QMUITipDialog.Builder((Context) view).setIconType(1).setTipWord("正在加载...").create();
    }

    @Override
    public void share(Context context, String phone) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        Map m = new HashMap();
        // The raw device id is sent only as an MD5 hash, and all three requests send it the same
        // way.
        m.put("deviceid", SafeUtils.MD5(CommentUtil.getDeviceId(App.getInstance())));
        m.put("username", phone);
        httpUtils.request("https://api.backend.example/v3/patient/Login/sms", m, new LoginSmsCallback(this, context));
    }

    @Override
    public void share(Context context, String phone, String smsCode, String loginFrom) {
        // Only the login request shows the dialog; LoginCallback.onFinish dismisses it.
        loadingDialog.show();
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        Map m = new HashMap();
        m.put("deviceid", SafeUtils.MD5(CommentUtil.getDeviceId(App.getInstance())));
        m.put("appversion", CommentUtil.getAppVersionName(App.getInstance()));
        m.put("systemversion", CommentUtil.getSystemVersion());
        m.put("devicemodel", CommentUtil.getSystemModel());
        m.put("systemtype", "android");
        m.put("userid", userData.getUserid());
        m.put("smscode", smsCode);
        m.put("loginfrom", loginFrom);
        // LoginCallback.onSucceed casts its data to LoginDataModel, so this parse setting must
        // stay paired with that callback.
        httpUtils.setFastParseJsonType(1, LoginDataModel.class);
        httpUtils.request("https://api.backend.example/v3/patient/Cbtilogin/login", m, new LoginCallback(this, loginFrom, context));
    }

    /**
     * The parameter order differs from the other overloads: smsCode comes before phone. phone goes
     * only to BindPhoneCallback and is not sent in the request.
     */
    @Override
    public void share(Context context, String smsCode, String phone) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        Map m = new HashMap();
        m.put("deviceid", SafeUtils.MD5(CommentUtil.getDeviceId(App.getInstance())));
        m.put("smscode", smsCode);
        httpUtils.request("https://api.backend.example/v3/patient/Cbtimanage/bindLoginphone", m, new BindPhoneCallback(this, context, phone));
    }


    /**
     * Maps a login-source code to one EventBus event; a code with no case posts nothing. Several
     * codes share an event: "4", "5", "6" and "33" all post refresh_doctor_info, and "14" and "29"
     * post finish_login_community.
     */
    final void postLoginEvent(Context context, String loginFrom) {
        Log.d(TAG, "eventBusToDo: loginfrom=" + loginFrom);
        switch (loginFrom) {
            case "4":
                EventBus.getDefault().post(new EventBusModel("refresh_doctor_info", ""));
                break;
            case "5":
                EventBus.getDefault().post(new EventBusModel("refresh_doctor_info", ""));
                break;
            case "6":
                EventBus.getDefault().post(new EventBusModel("refresh_doctor_info", ""));
                break;
            case "41":
                EventBus.getDefault().post(new EventBusModel("buy_music_finish", ""));
                break;
            case "7":
                EventBus.getDefault().post(new EventBusModel("finish_buy_video", ""));
                break;
            case "33":
                EventBus.getDefault().post(new EventBusModel("refresh_doctor_info", ""));
                break;
            case "29":
                EventBus.getDefault().post(new EventBusModel("finish_login_community", ""));
                break;
            case "14":
                EventBus.getDefault().post(new EventBusModel("finish_login_community", ""));
                break;
            case "39":
                EventBus.getDefault().post(new EventBusModel("appointment_web_login_success", ""));
                break;
            case "9":
                EventBus.getDefault().post(new EventBusModel("update_Evaluated", ""));
                break;
            case "15":
                EventBus.getDefault().post(new EventBusModel("finish_buy_activity", ""));
                break;
            case "34":
                EventBus.getDefault().post(new EventBusModel("web_vip_login_success", ""));
                break;
            case "17":
                EventBus.getDefault().post(new EventBusModel("finish_login_challenge", ""));
                break;
            case "42":
                EventBus.getDefault().post(new EventBusModel("discover_pk_login_success", ""));
                break;
            case "44":
                EventBus.getDefault().post(new EventBusModel("train_video_login_success", ""));
                break;
            case "37":
                // For "37" the current chat-room user is set before the event is posted, using the
                // stored rongkey, otherName and headPic. An empty or null headPic falls back to
                // the my_dark drawable.
                Uri uri = TextUtils.isEmpty(headPic) ? cn.rongcloud.chatroomdemo.utils.UriUtils.getResourceUri(context, R.drawable.my_dark) : Uri.parse(headPic);
                cn.rongcloud.chatroomdemo.ChatroomManager.setCurrentUser(new UserInfo(UserSPUtil.getString("rongkey"), otherName, uri));
                EventBus.getDefault().post(new EventBusModel("live_room_login_success", ""));
                break;
        }
    }
}
