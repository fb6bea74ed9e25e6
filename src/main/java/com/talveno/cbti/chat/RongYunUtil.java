/*
 * Opens chat screens only after a server lookup. Each helper sends a request through HttpUtils and
 * starts the next activity only when the response code is "200". startPrivateChat fetches chat
 * data for a doctor, opens JumpActivity and then posts an EventBus signal. startRoomChat fetches
 * the current user's name and avatar, refreshes RongIM's user cache, then opens
 * LiveRoomNewActivity. The failure, start and finish callbacks are empty, so a failed request or a
 * non-200 code leaves the user on the current screen with nothing shown.
 */
package com.talveno.cbti.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.live.LiveRoomNewActivity;
import com.talveno.cbti.model.ChatDataModel;
import com.talveno.cbti.model.ChatModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.JumpActivity;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.utils.http.HttpUtils;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongYunUtil {

    /**
     * 跳转私聊
     */
    public static void startPrivateChat(Context context,String doctorId) {
        HttpUtils httpUtils=new HttpUtils(context);
        Map<String, String> map=new HashMap<>();
        map.put("doctorid",doctorId);
        // Makes HttpUtils parse the response body into ChatDataModel, so onSucceed receives a
        // typed data object rather than a raw string.
        httpUtils.setFastParseJsonType(1, ChatDataModel.class);
        httpUtils.request("https://service.app.example/v3/patient/Imgtext/info", map, new Callback<ChatDataModel>() {
            @Override
            public void onSucceed(String result, String code, ChatDataModel data) {
                // Any code other than "200" falls through without launching anything or posting
                // the EventBus signal.
                if (code.equals("200")){

                    ChatModel doctorModel=data.getDoctor();
                    ChatModel patientModel=data.getPatient();

                    Intent intent=new Intent();
                    intent.putExtra("targetId",doctorId);
                    // The title comes from the doctor's name in the response, while targetId is
                    // the doctorId passed in, not a value read from the response.
                    intent.putExtra("title",doctorModel.getName());
                    intent.setClass(context, JumpActivity.class);
                    context.startActivity(intent);

                    // Posted only on success, and after startActivity has been called, so
                    // subscribers to "startPrivateChat_pay_finish" run once the chat screen is
                    // already being opened.
                    EventBus.getDefault().post(new EventBusModel("startPrivateChat_pay_finish", ""));
                }
            }

            @Override
            public void onFailed(int failed_code, Response<String> response) {

            }

            @Override
            public void onFinish(int finish_code) {

            }

            @Override
            public void onStart(int start_code) {
            }
        });
    }

    /**
     * 跳转讨论组
     */
    public static void startRoomChat(Context context,String rkey,String roomId,String oid) {
        HttpUtils httpUtils=new HttpUtils(context);
        Map<String, String> map=new HashMap<>();
        map.put("rkey",rkey);
        httpUtils.request("https://service.app.example/v3/patient/Index/getInfoByRongToken", map, new Callback<String>() {
            @Override
            public void onSucceed(String result, String code, String data) {
                if (code.equals("200")){
                    String headpic=JsonUtils.getSinglePara(data,"headpic");
                    String name=JsonUtils.getSinglePara(data,"name");
                    // The cached UserInfo uses the logged-in user's Rong key from
                    // App.getUserData(), not the rkey sent in the request. It is refreshed before
                    // the room activity is started.
                    UserInfo info = new UserInfo(App.getUserData().getRongkey(), name, Uri.parse(headpic));
                    RongIM.getInstance().refreshUserInfoCache(info);

                    // Unlike startPrivateChat, no EventBus post follows. roomId and oid are
                    // forwarded to the room screen unchanged.
                    Intent intent=new Intent(context, LiveRoomNewActivity.class);
                    intent.putExtra("targetId",roomId);
                    intent.putExtra("oid",oid);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFailed(int failed_code, Response<String> response) {

            }

            @Override
            public void onFinish(int finish_code) {

            }

            @Override
            public void onStart(int start_code) {
            }
        });
    }
}
