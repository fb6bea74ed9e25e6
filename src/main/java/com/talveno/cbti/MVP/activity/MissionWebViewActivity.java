/*
 * Hosts the task reward web page in a WebView with its own back-key history. initView sets up the
 * title bar and, when the screen was opened from a push, marks the matching stored ActiveMessage
 * as read. Each onResume resets urlHistory to the start URL, loads the page, and installs the JS
 * bridge and the chrome client. onKeyDown then walks urlHistory back, re-posting params when it
 * returns to the start page. EventBus payment and login events reload or re-post the page and turn
 * off in-page back navigation, and buildSignedParams builds the parameter string sent with those
 * posts.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.ChallengeInfosActivity;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.utils.AndroidInterface;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.WebViewUtils;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MissionWebViewActivity extends BaseActivity {
    @BindView(R.id.mission_webview)
    WebView missionWebview;

    String taskRewardUrl;
    private static final String LOG_TAG = "MissionWebViewActivity";

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_mission_web_view;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#ffffff");
        setMyTitle("任务奖励");
        taskRewardUrl = "https://api.example/v3/patient/Index/taskRewardH5";

        getMyTitleBarView().setBackgroundColor(Color.parseColor("#ffffff"));
        getMyTitleBarView().setTitleColor(Color.parseColor("#333333"));
        getMyTitleBarView().setLeftImage(R.drawable.black_left_back);
        getMyTitleBarView().getBottomLine().setVisibility(View.GONE);
        // The extension accessor can return null, so the scroll bar setting is applied only when
        // the extension is present.
        if (missionWebview.getX5WebViewExtension() != null) {
            missionWebview.getX5WebViewExtension().setScrollBarFadingEnabled(false);
        }

        Intent intent = getIntent();
        // A missing extra reads as 0, so the read-marking below runs only for an explicit value of
        // 1.
        int isPush = intent.getIntExtra("ispush", 0);
        if (isPush == 1) {
            String pushjson = intent.getStringExtra("pushjson");
            ActiveMessage activeMessage = JSONObject.parseObject(pushjson, ActiveMessage.class);
            ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            // unique() gives null when no stored message has this key, and in that case nothing is
            // updated.
            ActiveMessage message = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey()), new WhereCondition[0]).unique();
            if (message != null) {
                message.setReaded("1");
                activeMessageDao.update(message);
            }
        }

        getMyTitleBarView().setBackClickListener(new MissionWebViewBackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history is rebuilt on every resume, so taskRewardUrl is always its first entry.
        urlHistory.clear();
        urlHistory.add(taskRewardUrl);
        Map<String, String> map = new HashMap<>();
        WebViewUtils.getBackWebViewPage(missionWebview, taskRewardUrl, map, pageCallback);
        // The bridge and the chrome client are installed again on each resume; the bridge is
        // registered under the JS name "android".
        missionWebview.addJavascriptInterface(new AndroidInterface(this), "android");
        MissionWebChromeClient webChromeClient = new MissionWebChromeClient(this);
        webChromeClient.setTitleListener(new MissionWebViewTitleListener(this));
        missionWebview.setWebChromeClient(webChromeClient);
    }

    ChallengeInfosActivity.UrlResultCallback pageCallback = new MissionWebViewUrlListener(this);
    ArrayList<String> urlHistory = new ArrayList<>();
    // 控制onKeyDown返回逻辑的开关，默认为true，收到支付或登录事件后置为false，返回键直接关闭页面
    boolean allowBackNavigation = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // When the page can't go back, or a payment or login event has turned off in-page
            // navigation, back simply closes the activity.
            if (!missionWebview.canGoBack() || !allowBackNavigation) {
                finish();
            } else {
                // Index 0 holds taskRewardUrl, and this method removes an entry only while the
                // last one differs from it, so the list never empties here. For example, [start,
                // A, B] drops B and loads A; [start, A] drops A and re-posts start with params;
                // [start] closes the activity.
                if (!urlHistory.get(urlHistory.size() - 1).equals(taskRewardUrl)) {
                    //去掉最后一个URL
                    urlHistory.remove(urlHistory.size() - 1);
                    if (urlHistory.get(urlHistory.size() - 1).equals(taskRewardUrl)) {
                        Map<String, String> rankmap = new HashMap<>();
                        // The start page is reached by a POST with a params body rather than by
                        // loadUrl.
                        missionWebview.postUrl(taskRewardUrl, ("params=" + WebViewUtils.getRankMap(rankmap)).getBytes());
                    } else {
                        missionWebview.loadUrl(urlHistory.get(urlHistory.size() - 1));
                    }
                } else {
                    finish();
                }
            }
            // Every back key-down is consumed here, whichever branch ran.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class MissionWebChromeClient extends WebChromeClient {
        final MissionWebViewActivity activity = MissionWebViewActivity.this;
        private Context context;

        public MissionWebChromeClient(Context context) {
            this.context = context;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i("test", newProgress + "");
            super.onProgressChanged(view, newProgress);
        }


        private ActivityInfoActivity.TitleListener titleListener;

        public void setTitleListener(ActivityInfoActivity.TitleListener titleListener) {
            this.titleListener = titleListener;
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            // "buyactive" alerts are confirmed without any UI, "needlogin" starts the login flow,
            // and any other message is shown in a dialog.
            if (!message.equals("buyactive")) {
                if (message.equals("needlogin")) {
                    LoginUtil.login(context, "22", false);
                } else {
                    new CommonAlertDialog(MissionWebViewActivity.this, 0).build().setMessage(message).setNegativeButton("确定", new MissionWebViewRetryClickListener(this)).show();
                }
            }
            // Confirming always unblocks the page's alert call, and returning true keeps the
            // default alert from showing.
            jsResult.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // The title listener is optional; no callback is made until setTitleListener has been
            // called.
            if (titleListener != null) {
                titleListener.onTitleReceived();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPaymentEvent(EventBusModel event) {

        // The three codes are checked independently, and each one switches the back key to closing
        // the page.
        if (event.getCode().equals("on_payment_successed")) {
            allowBackNavigation = false;
            missionWebview.reload();
        }

        if (event.getCode().equals("web_vip_login_success")) {
            allowBackNavigation = false;
            Map<String, String> loginSuccessMap = new HashMap<>();
            // Re-posts the start page with freshly built user params instead of reloading it.
            missionWebview.postUrl(taskRewardUrl, ("params=" + buildSignedParams(loginSuccessMap)).getBytes());
        }
        if (event.getCode().equals("finish_buy_activity")) {
            allowBackNavigation = false;
            Map<String, String> loginSuccessMap = new HashMap<>();
            missionWebview.postUrl(taskRewardUrl, ("params=" + buildSignedParams(loginSuccessMap)).getBytes());

        }


    }

    @Override
    protected void initHttpData() {

    }

    /**
     * When a user is stored, adds userid, utoken, islogin and a timestamp in whole seconds
     * (1700000000123 ms becomes "1700000000"), then returns SafeUtils.rerankMap of the map. With
     * no user, the map reaches rerankMap unchanged. The caller's map is modified in place.
     */
    public static String buildSignedParams(Map map) {
        UserData userData = App.getUserData();
        if (userData != null) {
            map.put("userid", userData.getUserid());
            map.put("utoken", userData.getUtoken());
            map.put("islogin", userData.getIslogin());
            map.put("timestamp", (System.currentTimeMillis() / 1000) + "");
        }
        return SafeUtils.rerankMap(map, true);
    }
}
