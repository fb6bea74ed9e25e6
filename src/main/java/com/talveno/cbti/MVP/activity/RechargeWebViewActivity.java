/*
 * Shows a web page in an X5 WebView, taking its start URL and title from the launching Intent.
 * initView styles the title bar, then handlePushMessage marks a stored push message as read when
 * the screen was opened from a push, and loads the page only when App.getUserData() is non-null.
 * loadWebPage configures the WebView, exposes AndroidInterface to page script as "android", and
 * installs the chrome and view clients. The back key, the alert handler and EventBus events all
 * steer navigation through url, urlHistory and allowWebBack.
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
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.AndroidInterface;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

public class RechargeWebViewActivity extends BaseActivity {

    private static final String TAG = "MissionWebViewActivity";

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_mission_web_view;
    }

    @BindView(R.id.mission_webview)
    WebView webview;

    /**
     * Start page taken from the "url" extra; back navigation compares against it, and the login
     * and finish-buy events return to it.
     */
    String url;

    @Override
    protected void initView() {

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        setMyTitle(intent.getStringExtra("title"));
        // isLightStatusBar is inherited, so the status bar turns white only when that flag is set.
        if (isLightStatusBar) {
            setStatueBarColor("#ffffff");
        }

        getMyTitleBarView().setBackgroundColor(Color.parseColor("#ffffff"));
        getMyTitleBarView().setTitleColor(Color.parseColor("#333333"));
        getMyTitleBarView().setLeftImage(R.drawable.black_left_back);

        getMyTitleBarView().getBottomLine().setVisibility(View.GONE);
        getMyTitleBarView().setBackClickListener(new RechargeWebBackClickListener(this));

        // The page is loaded from inside handlePushMessage, so the WebView stays empty if this
        // call is skipped.
        handlePushMessage();
    }

    private void handlePushMessage() {
        Intent intent = getIntent();
        // "ispush" defaults to 0, so ordinary launches skip the database lookup.
        if (intent.getIntExtra("ispush", 0) == 1) {

            ActiveMessage activeMessage = JSONObject.parseObject(
                    intent.getStringExtra("pushjson"), ActiveMessage.class);

            ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession()
                    .getActiveMessageDao();
            // greenDAO's unique() returns the single row with the push's messagekey, or null when
            // none matches; it throws if several rows share the key.
            ActiveMessage findMessage = activeMessageDao.queryBuilder()
                    .where(ActiveMessageDao.Properties.messagekey.eq(activeMessage
                            .getMessagekey())).unique();

            if (findMessage != null) {
                // The message is marked read with the string "1", and update() writes the change
                // back to the stored row.
                findMessage.setReaded("1");
                activeMessageDao.update(findMessage);
            }

        }

        // Without user data nothing is loaded: a toast reports that the user id could not be
        // obtained, and the WebView stays blank.
        if (App.getUserData() != null) {
            loadWebPage();
        } else {
            showToast("获取userid失败");
        }
    }

    private void loadWebPage() {
        // History is reset so it holds only the start URL, which is the baseline the back-key
        // logic compares against.
        urlHistory.clear();
        urlHistory.add(url);
        // The extension is null-checked because the X5 extension object is not always present.
        if (webview.getX5WebViewExtension() != null) {
            webview.getX5WebViewExtension().setScrollBarFadingEnabled(false);
        }

        WebSettings webSettings = webview.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new AndroidInterface(RechargeWebViewActivity.this), "android");

        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // LOAD_NO_CACHE makes every load bypass the HTTP cache and go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webview.addJavascriptInterface(new AndroidInterface(this), "android");

        // The chrome client is given a title listener so it can be told when a page title arrives.
        RechargeChromeClient chromeClient = new RechargeChromeClient(this);
        chromeClient.setTitleListener(new RechargeWebTitleListener(this));
        webview.setWebChromeClient(chromeClient);

        webview.setWebViewClient(new RechargeWebViewClient(this));

        webview.loadUrl(url);
    }

    /**
     * Logs load progress, turns JS alert() messages into app actions, and passes title arrivals on
     * to the listener set through setTitleListener.
     */
    class RechargeChromeClient extends WebChromeClient {
        final RechargeWebViewActivity activity = RechargeWebViewActivity.this;
        // 提供一个接口给外部去设置 Title
        private ActivityInfoActivity.TitleListener title;
        private Context context;

        public RechargeChromeClient(Context context) {
            this.context = context;
        }

        public void setTitleListener(ActivityInfoActivity.TitleListener title) {
            this.title = title;
        }

        // 获得页面读取进度
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            Log.i("test", newProgress + "");
            super.onProgressChanged(webView, newProgress);
        }

        // 处理网页的 alert 消息
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            // "buyactive" is silently consumed and "needlogin" starts the login flow with code
            // "22". Any other text is shown in a dialog whose confirm button is handled by
            // RechargeRetryClickListener.
            if (message.equals("buyactive")) {

            } else if (message.equals("needlogin")) {
                LoginUtil.login(context, "22", false);
            } else {
                new CommonAlertDialog(RechargeWebViewActivity.this, 0).build()
                        .setMessage(message).setPositiveButton("确定", new RechargeRetryClickListener(this)).show();
            }

            // Confirming and returning true tells the WebView the alert was handled, so it shows
            // no dialog of its own and page script resumes. This happens in every branch,
            // including the empty one.
            result.confirm();
            return true;

        }

        // 获得网页的 Title
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The listener is only notified; the title string is not passed on.
            if (this.title != null) {
                this.title.onTitleReceived();
            }
        }

    }

    /**
     * The last entry is treated as the current page; the back key removes entries from the end.
     */
    ArrayList<String> urlHistory = new ArrayList<>();

    /**
     * Cleared by the payment, login and finish-buy events. Once false, the back key finishes the
     * activity instead of navigating.
     */
    boolean allowWebBack = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handle the Back button press
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back is always consumed. With history [start], the last entry equals url, so the
            // activity finishes. With [start, a], "a" is dropped, the last entry is start again,
            // and url is reloaded.
            if (webview.canGoBack() && allowWebBack) {
                if (!urlHistory.get(urlHistory.size() - 1).equals(url)) {
                    urlHistory.remove(urlHistory.size() - 1);
                    if (urlHistory.get(urlHistory.size() - 1).equals(url)) {
                        webview.loadUrl(url);

                    } else {
                        webview.loadUrl(urlHistory.get(urlHistory.size() - 1));
                    }
                } else {
                    finish();
                }

                return true;
            } else {
                finish();
                return true;
            }

        }
        // Not the Back key: fall back to the default behavior
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEventMessage(EventBusModel event) {
        // After payment the current page is reloaded, and refresh_wallet_index is posted so other
        // subscribers can refresh.
        if (event.getCode().equals("on_payment_successed")) {
            allowWebBack = false;
            webview.reload();

            EventBus.getDefault().post(new EventBusModel("refresh_wallet_index", null));

        }
        // After a login from the web page, the WebView goes back to the start URL.
        if (event.getCode().equals("web_vip_login_success")) {
            allowWebBack = false;
            webview.loadUrl(url);
        }
        if (event.getCode().equals("finish_buy_activity")) {
            allowWebBack = false;
            webview.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, before super, so a subscriber can close that screen along with
        // this one.
        EventBus.getDefault().post(new EventBusModel("WalletInMoneyActivity_finish", null));
        super.onDestroy();
    }

    /**
     * Nothing to fetch here; loading happens in initView through handlePushMessage.
     */
    @Override
    protected void initHttpData() {
    }
}
