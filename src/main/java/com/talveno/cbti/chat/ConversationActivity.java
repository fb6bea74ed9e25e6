/*
 * Runs a one-to-one RongIM chat screen with a doctor or with the support account whose id is saved
 * under "kf_rongkey". initView reads the target id and title from the launching intent's data URI,
 * checks the RongIM connection, and asks the backend for the chat status through isChatOutOfTime,
 * which fills isgag, issend, doctorid, pocket and favour. Each message RongIM reports as sent is
 * mirrored to the backend by kind through sendTextMessage, sendImageMessage or sendVoiceMessage.
 * Each reply refreshes isgag, which MySendMessageListener checks before the next send. When issend
 * is not "Y", a bottom board slides up offering a purchase that opens PaymentActivity.
 */
package com.talveno.cbti.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.activity.PaymentActivity;
import com.talveno.cbti.activity.TrainHtmlActivity;
import com.talveno.cbti.model.ChatPicAndNameModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PayTWAskModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.RxTimer;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.common_lib.CommentUtil;

import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationActivity extends BaseActivity {
    @Override
    protected void onResume() {
        super.onResume();
        if (utils != null && tokenid != null) {
            if (tokenid.equals(UserSPUtil.getString("kf_rongkey"))) {
                utils.reportPageBegin(this, "p008");
            } else {
                utils.reportPageBegin(this, "p004");
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume's choice of page code so the end event closes the page that onResume
        // opened.
        if (utils != null && tokenid != null) {
            if (tokenid.equals(UserSPUtil.getString("kf_rongkey"))) {
                utils.reportPageEnd(this, "p008");
            } else {
                utils.reportPageEnd(this, "p004");
            }
        }
    }

    @BindView(R.id.rc_extension)
    RongExtension rc_extension;//融云扩展

    @BindView(R.id.rl_conversion_right)
    RelativeLayout rl_conversion_right;
    @BindView(R.id.tv_chat_title)
    TextView tv_chat_title;

    @BindView(R.id.ll_stop_board)
    LinearLayout ll_stop_board;
    @BindView(R.id.rl_distance)
    RelativeLayout rl_distance;
    @BindView(R.id.rc_edit_text)
    EditText rc_edit_text;
    @BindView(R.id.iv_doctor_pic)
    MyImageView iv_doctor_pic;
    @BindView(R.id.tv_buy_tips)
    TextView tv_buy_tips;

    @BindView(R.id.tv_tw_price)
    TextView tv_tw_price;

    /**
     * Created in initView and null before that, which is why onResume and onPause check it.
     */
    private StatsReporter utils;


    @Override
    protected void initView() {
        utils = new StatsReporter();
        if (isLightStatusBar) {
            setStatueBarColor("#F9F8F9");
        }
        // Flags the chat screen as open app-wide; onDestroy clears it again.
        App.isChatUi = true;
        hideTitleBar();
        // Without a live RongIM connection the chat cannot work, so the dialog's only button
        // clears the cached login and session tables and re-registers the device through
        // firstEnter.
        if (App.getInstance().isRongLink()) {
            Log.i("tag", "已连接");
        } else {
            new CommonAlertDialog(this, 0)
                    .build()
                    .setMessage("会话连接失败，请重新登录")
                    .setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GreenDaoDBUtil.getDaoSession().getLoginCacheDao().deleteAll();
                            GreenDaoDBUtil.getDaoSession().getSessionCacheDao().deleteAll();
                            firstEnter();
                        }
                    })
                    .show();

        }
        // The activity expects a data URI on its intent. targetId is the other party's RongIM id,
        // and it is also sent as doctorid in every backend request.
        tokenid = getIntent().getData().getQueryParameter("targetId");
        String title = getIntent().getData().getQueryParameter("title");
        // A title starting with "{" is parsed as JSON carrying a name and a picture URL. Any other
        // title is shown as plain text, and an empty title leaves the header untouched.
        if (!TextUtils.isEmpty(title) && title.length() > 0) {
            if ("{".equals(title.substring(0, 1))) {
                ChatPicAndNameModel name = JSONObject.parseObject(title, ChatPicAndNameModel.class);
                String name1 = name.getName();
                // The support account gets a fixed header and no right-hand button. Any other
                // target shows its parsed name and the button.
                if (tokenid.equals(UserSPUtil.getString("kf_rongkey"))) {
                    tv_chat_title.setText("在线客服");
                    rl_conversion_right.setVisibility(View.GONE);
                } else {
                    tv_chat_title.setText(name1);
                    rl_conversion_right.setVisibility(View.VISIBLE);
                }
                String pic = name.getPic();
                Glide.with(ConversationActivity.this).load(pic).into(iv_doctor_pic);
            } else {
                tv_chat_title.setText(title);
            }
        }

        isChatOutOfTime();
        if (RongIM.getInstance() != null) {
            // Lets MySendMessageListener block sends while isgag is "N" and mirror every sent
            // message to the backend.
            RongIM.getInstance().setSendMessageListener(new MySendMessageListener());//监听自己发送消息的状态
        }

        RongIM.setConversationBehaviorListener(new MyConversationBehaviorListener());//消息点击事件监听
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setOnReceiveUnreadCountChangedListener(new MyReceiveUnreadCountChangedListener());//会话页面对数据变化的监听
            RongIM.getInstance().setOnReceiveUnreadCountChangedListener(new MyReceiveUnreadCountChangedListener(), Conversation.ConversationType.PRIVATE);
        }

        // Voice messages need the microphone, so permission is requested when the screen opens.
        getPermission();
    }

    /**
     * Registered with RongIM, but it ignores count changes.
     */
    private static class MyReceiveUnreadCountChangedListener implements RongIM.OnReceiveUnreadCountChangedListener {

        @Override
        public void onMessageIncreased(int i) {

        }
    }

    /**
     * Re-registers this device with the backend and logs in again with the returned credentials.
     * The device id is MD5-hashed before sending, and the reply is parsed straight into UserData.
     * Failures are ignored, so the user stays on this screen.
     */
    final void firstEnter() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("deviceid", SafeUtils.MD5(CommentUtil.getDeviceId(App.getInstance())));
        params.put("appversion", CommentUtil.getAppVersionName(App.getInstance()));//获取APP版本
        params.put("systemversion", CommentUtil.getSystemVersion());//获取当前版本的  版本号
        params.put("devicemodel", CommentUtil.getSystemModel());//获取手机型号
        params.put("systemtype", "android");//获取手机系统
        httpUtils.setFastParseJsonType(1, UserData.class);
        httpUtils.request("https://api.backend.example/v3/patient/Loading/index", params, new Callback<UserData>() {
            @Override
            public void onSucceed(String result, String code, UserData data) {
                // Drops the current RongIM session before the new ids and tokens are stored and
                // LoginUtil runs the login again.
                RongIM.getInstance().logout();
                App.setUserData(new UserData(data.getUserid(), data.getUtoken(), data.getRongkey(), data.getRongtoken(), data.getIslogin()));
                UserSPUtil.put("user_id", data.getUserid());
                UserSPUtil.put("utoken", data.getUtoken());
                UserSPUtil.put("rongkey", data.getRongkey());
                UserSPUtil.put("rongtoken", data.getRongtoken());
                UserSPUtil.put("islogin", data.getIslogin());
                LoginUtil.login(ConversationActivity.this, "switch", false);
                // Closes this screen and, through the "close_main_activity" event, the main screen
                // as well, so only the fresh login flow remains.
                removeActivity(ConversationActivity.this);
                EventBus.getDefault().post(new EventBusModel("close_main_activity", ""));
                overridePendingTransition(R.anim.splash_in, R.anim.splash_out);

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * Static, so it keeps no reference to the activity. A portrait tap is forwarded over EventBus
     * as "rong_chart_list_click" with the tapped UserInfo, and returning true marks it handled for
     * RongIM. Every other callback returns false, leaving RongIM's default handling.
     */
    private static class MyConversationBehaviorListener implements RongIM.ConversationBehaviorListener{

        @Override
        public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
            EventBus.getDefault().post(new EventBusModel("rong_chart_list_click",userInfo));
            return true;
        }

        @Override
        public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
            return false;
        }

        @Override
        public boolean onMessageClick(Context context, View view, Message message) {
            return false;
        }

        @Override
        public boolean onMessageLinkClick(Context context, String s) {
            return false;
        }

        @Override
        public boolean onMessageLongClick(Context context, View view, Message message) {
            return false;
        }

    }

    /**
     * Inner rather than static because it reads isgag and calls the activity's upload methods.
     */
    private class MySendMessageListener implements RongIM.OnSendMessageListener{

        @Override
        public Message onSend(Message message) {
            // While the backend reports isgag "N", returning null stops RongIM from sending and
            // only a toast is shown. Any other value, including the default "Y", lets the message
            // through.
            if (isgag.equals("N")) {
                showToast("您的问题已经提交给医生,请耐心等待");
                return null;
            } else {
                return message;
            }
        }

        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            // Failed sends are only told apart by error code; none of the branches acts on them.
            if (message.getSentStatus() == Message.SentStatus.FAILED) {

                if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_CHATROOM) {
                    //不在聊天室
                } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION) {
                    //不在讨论组
                } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_GROUP) {
                    //不在群组
                } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST) {
                    //你在他的黑名单中
                }

            } else if (message.getSentStatus() == Message.SentStatus.SENT) {
                // Only messages RongIM delivered are mirrored to the backend, and only when no
                // error code came with them.
                MessageContent content = message.getContent();
                if (content instanceof TextMessage) {
                    TextMessage mg = (TextMessage) content;
                    Log.d("test", "onSent-TextMessageBean:" + mg.getContent());
                    if (sentMessageErrorCode == null) {
                        sendTextMessage(mg.getContent());
                    }
                } else if (content instanceof ImageMessage) {
                    ImageMessage img = (ImageMessage) content;
                    Log.d("test", "onSent-ImageMessage:" + img.getRemoteUri());
                    // The upload uses the image's local file, taken from its local URI path. The
                    // log line shows the remote URI instead.
                    Uri uri = img.getLocalUri();
                    File file = new File(uri.getPath());
                    if (sentMessageErrorCode == null) {
                        List<File> files = new ArrayList<>();
                        files.add(file);
                        sendImageMessage(files);
                    }

                } else if (content instanceof VoiceMessage) {
                    VoiceMessage vm = (VoiceMessage) content;
                    Log.d("test", "onSent-voiceMessage:" + vm.getUri().toString());
                    File file = new File(vm.getUri().getPath());
                    if (sentMessageErrorCode == null) {
                        List<File> files = new ArrayList<>();
                        files.add(file);
                        // The duration becomes a plain string, so a 5 second clip sends "5" as the
                        // extra field.
                        sendVoiceMessage(files, vm.getDuration() + "");
                    }
                } else if (content instanceof RichContentMessage) {
                    // Rich content messages and any other kind are only logged, never mirrored.
                    RichContentMessage rm = (RichContentMessage) content;
                    Log.d("test", "onSent-RichContentMessage:" + rm.getContent());
                } else {
                    Log.d("test", "onSent-其他消息，自己来判断处理");
                }

            }
            // Returning false leaves RongIM's own sent-message handling in place.
            return false;
        }

    }

    /**
     * Runs only on API 23 and above, where runtime permissions exist. The answer arrives in
     * onRequestPermissionsResult under REQUEST_CODE.
     */
    private void getPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                //申请录音权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE);
            }
        }
    }

    private RxTimer rxTimer = new RxTimer();

    public void showStopChat() {
        // An open keyboard or an expanded extension panel is dismissed first. The board then waits
        // 100 ms so it slides up after them rather than alongside them.
        if (CommentUtil.isSoftShowing(this)) {//键盘打开了，关闭键盘
            CommentUtil.closeInput(rc_edit_text);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showStopBoard(ll_stop_board);
                }
            }, 100);
        } else if (rc_extension.isExtensionExpanded()) {//展开表情或者其他工具的，收起
            rc_extension.collapseExtension();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showStopBoard(ll_stop_board);
                }
            }, 100);
        } else {
            showStopBoard(ll_stop_board);
        }
    }

    private void hideStopChat() {
        hideStopBoard(ll_stop_board);
    }

    /**
     * Slides the view up from 125 dp below its resting place over 300 ms. setFillAfter holds the
     * end position until clearAnimation runs in onAnimationEnd. The view is made visible before
     * the animation starts so the slide itself can be seen.
     */
    final void showStopBoard(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int measuredHeight = view.getMeasuredHeight();
        //平移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, CommentUtil.dpToPx(App.getInstance(), 125), 0);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // rl_distance appears only once the slide has finished, which keeps it out of
                // sight while the board is still moving.
                rl_distance.setVisibility(View.VISIBLE);
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reverses showStopBoard: it hides rl_distance at once, slides the view 125 dp down over 300
     * ms, then marks it GONE.
     */
    public void hideStopBoard(final View view) {
        rl_distance.setVisibility(View.GONE);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int measuredHeight = view.getMeasuredHeight();
        //平移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, CommentUtil.dpToPx(App.getInstance(), 125));
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation drops the held offset. Setting GONE right after keeps the
                // board from reappearing at its resting place.
                view.clearAnimation();
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // requestCode即所声明的权限获取码，在checkSelfPermission时传入
            case REQUEST_CODE:
                // 如果请求被取消，则结果数组为空
                if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // 权限被拒绝
                    CommentUtil.showSingleToast(App.getInstance(), "拒绝授权录音,语音功能可能无法正常使用");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isChatOutOfTime();
    }

    @OnClick({R.id.rl_chat_back, R.id.rl_doctor_pic, R.id.tv_connect_custom, 2131297790, R.id.ll_buy, R.id.rl_conversion_right, R.id.layout_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_chat_back:
                ConversationActivity.this.removeActivity(this);
                break;
            case R.id.rl_doctor_pic:
                showToast("个人信息");
                // The is flag records only toggles made through this button. A board raised by
                // isChatOutOfTime leaves it false, so the next tap calls showStopChat.
                if (!is) {
                    showStopChat();
                    is = true;
                } else {
                    hideStopChat();
                    is = false;
                }
                break;
            case R.id.rl_conversion_right://聊天界面右侧按钮
                TrainHtmlActivity.openFromWhere(this, "ConversationActivity");
                break;
            case R.id.tv_connect_custom://联系在线客服按钮
                CommentUtil.callCustomTel(this);
                break;
            case R.id.layout_tips://来回提示
                // maindoctor comes from the last tagtips payload and is an empty string if none
                // arrived. The banner is hidden once the profile opens.
                Intent intent1 = new Intent(this, DoctorInfoActivity.class);
                intent1.putExtra("doctorid",maindoctor);
                startActivity(intent1);
                layoutTips.setVisibility(View.GONE);
                break;
            case R.id.ll_buy://购买来回
                Intent intent = new Intent(ConversationActivity.this, PaymentActivity.class);
                // Pays for more exchanges with the price pocket and favour from the last status
                // reply, plus a JSON of the header title and doctorid. All three are null if that
                // reply has not arrived yet.
                PaymentData goodsData = new PaymentData("tw_ask",pocket,favour,"ZX","ZX_4","0", JSONObject.toJSONString(new PayTWAskModel(tv_chat_title.getText().toString(),doctorid)));
                intent.putExtra("paymentData", goodsData);
                startActivity(intent);
                break;
                default:
                    break;

        }
    }

    /**
     * RongIM id of the other party, read from the intent in initView.
     */
    private String tokenid;
    /**
     * Must match the code passed to requestPermissions in getPermission, or the result is ignored.
     */
    private final int REQUEST_CODE = 205;
    boolean is = false;
    /**
     * Starts as "Y" so sending is allowed until a backend reply says otherwise. It is overwritten
     * by every status and upload reply with code "200".
     */
    String isgag = "Y";
    @BindView(R.id.chat_tips)
    TextView chatTips;//来回提示
    @BindView(R.id.layout_tips)
    LinearLayout layoutTips;//来回提示
    /**
     * Doctor id parsed from the tips payload and opened when the banner is tapped.
     */
    String maindoctor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound right after super.onCreate, and the fields stay null until this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Posts the sent text with doctorid set to tokenid. Only a "200" reply updates isgag; a failed
     * request changes nothing.
     */
    private void sendTextMessage(String contont) {
        HttpUtils utils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("doctorid", tokenid);
        params.put("content", contont);
        utils.request("https://api.backend.example/v3/patient/Imgtext/saveText", params, new Callback<String>() {
            @Override
            public void onSucceed(String result, String code, String data) {
                if (code.equals("200")) {
                    isgag = JsonUtils.getSinglePara(data, "isgag");
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * Uploads the image as a multipart file under the field "pic". The reply updates isgag the
     * same way as for text.
     */
    private void sendImageMessage(List<File> files) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("doctorid", tokenid);
        httpUtils.setUploadFile(true);
        httpUtils.addFileList("pic", files);
        httpUtils.request("https://api.backend.example/v3/patient/Imgtext/saveImg", params, new Callback<String>() {
            @Override
            public void onSucceed(String result, String code, String data) {
                if (code.equals("200")) {
                    isgag = JsonUtils.getSinglePara(data, "isgag");
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * Uploads the recording under the same "pic" field used for images, with its length in seconds
     * sent as "extra".
     */
    private void sendVoiceMessage(List<File> files, String duration) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("doctorid", tokenid);
        params.put("extra", duration);
        httpUtils.setUploadFile(true);
        httpUtils.addFileList("pic", files);
        httpUtils.request("https://api.backend.example/v3/patient/Imgtext/saveVoice", params, new Callback<String>() {
            @Override
            public void onSucceed(String result, String code, String data) {
                if (code.equals("200")) {
                    isgag = JsonUtils.getSinglePara(data, "isgag");
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }


    /**
     * Filled by isChatOutOfTime and null until its first "200" reply. ll_buy reads it for the
     * payment payload.
     */
    String doctorid;

    /**
     * Price shown in tv_tw_price and passed to the payment screen.
     */
    String pocket;
    String favour;
    /**
     * Anything other than "Y" from the backend means the user may not continue, so the stop board
     * is raised.
     */
    String issend = "Y";

    /**
     * Asks the backend whether this chat may continue and stores the answer in the shared fields.
     * For example, a reply with issend "N" and pocket "30" raises the stop board and sets the
     * price text to "3个来回/30元". Nothing happens on failure or on a code other than "200".
     */
    private void isChatOutOfTime() {//判断是否来回过期

        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> param = new HashMap<>();
        param.put("doctorid", tokenid);
        httpUtils.request("https://api.backend.example/v3/patient/Imgtext/intoChatroom", param, new Callback<String>() {
            @Override
            public void onSucceed(String result, String code, String data) {
                if (code.equals("200")) {
                    isgag = JsonUtils.getSinglePara(data, "isgag");
                    issend = JsonUtils.getSinglePara(data, "issend");
                    doctorid = JsonUtils.getSinglePara(data, "doctorid");
                    pocket = JsonUtils.getSinglePara(data, "pocket");
                     favour = JsonUtils.getSinglePara(data, "favour");
                    String buytips = JsonUtils.getSinglePara(data, "buytips");
                    if( !"Y".equals(issend)){//显示弹窗
                        showStopChat();
                    }
                    tv_buy_tips.setText(buytips);
                    tv_tw_price.setText("3个来回/"+pocket+"元");
                    String tagtips = JsonUtils.getSinglePara(data, "tagtips");
                    // A non-empty tagtips value is a JSON object with content and maindoctor. It
                    // makes the tips banner slide in.
                    if (!TextUtils.isEmpty(tagtips)) {
                        layoutTips.setVisibility(View.VISIBLE);
                        layoutTips.setAnimation(AnimationUtils.loadAnimation(ConversationActivity.this, R.anim.actionsheet_dialog_in));
                        // If tagtips is not valid JSON, the error is only printed. The banner then
                        // stays visible with its previous text and maindoctor.
                        try {
                            org.json.JSONObject tips = new org.json.JSONObject(tagtips);
                            String context = tips.getString("content");
                            maindoctor  = tips.getString("maindoctor");//转发的主治医生
                            if (!TextUtils.isEmpty(context))
                                chatTips.setText(context);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        if (layoutTips.getVisibility() == View.VISIBLE) {
                            // The background thread only schedules the work. postDelayed runs the
                            // hide on the UI thread 10000 ms later.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    layoutTips.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            layoutTips.setVisibility(View.GONE);
                                            layoutTips.setAnimation(AnimationUtils.loadAnimation(ConversationActivity.this, R.anim.actionsheet_dialog_out));
                                        }
                                    }, 10000);
                                }
                            }).start();

                        }
                    } else {

                        // Without tips the banner stays hidden, including when an earlier call had
                        // shown it.
                        layoutTips.setVisibility(View.GONE);
                    }


                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_conversation;
    }


    @Override
    protected void onDestroy() {
        // Clears the send listener so RongIM stops calling back into this closed activity. It then
        // posts "refresh_doctor_info" so other screens can reload the doctor data.
        App.isChatUi = false;
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setSendMessageListener(null);
        }
        EventBus.getDefault().post(new EventBusModel("refresh_doctor_info", ""));
        super.onDestroy();

    }
}
