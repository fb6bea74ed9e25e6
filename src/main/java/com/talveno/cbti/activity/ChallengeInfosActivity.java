/*
 * Shows one challenge's detail page in a WebView and keeps its own stack of page addresses so the
 * hardware back key can step back through pages. initView reads the challenge id and, when opened
 * from a push, marks the pushed message as read. It then seeds urlHistory with the detail address
 * and loads that page through WebViewUtils with the shared callback. onKeyDown pops urlHistory and
 * reloads the new top entry, re-posting the challenge id when it returns to the detail page. An
 * event-bus handler reloads the detail page from scratch after login or purchase, and the chrome
 * client turns page alerts into a login prompt or a native dialog.
 */
package com.talveno.cbti.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.WebViewUtils;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChallengeInfosActivity extends BaseActivity {
    @BindView(R.id.activity_challenge_web)
    WebView activityChallengeWeb;
    /**
     * Challenge id from the launching intent; it is sent as "challengeid" in every detail-page
     * request, including the reloads in onKeyDown and onFinishEvent.
     */
    String challengeId;
    /**
     * Addresses of visited pages, oldest first; after each reset element 0 is the detail page, and
     * onKeyDown reads and pops the last element.
     */
    ArrayList<String> urlHistory = new ArrayList<>();
    /**
     * Handed to every getBackWebViewPage call; the listener is built with this activity.
     */
    UrlResultCallback callback = new ChallengeHistoryListener(this);

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_challenge_infos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        setMyTitle("");
        getMyTitleBarView().setBackClickListener(new ChallengeInfosBackClickListener(this));
        Intent intent = getIntent();
        challengeId = intent.getStringExtra("challengeid");
        // ispush defaults to 0 when absent, so only an intent that sets it to exactly 1 runs the
        // read-marking branch.
        int ispush = intent.getIntExtra("ispush", 0);
        if (ispush == 1) {
            String json = intent.getStringExtra("pushjson");
            ActiveMessage activeMessage = JSONObject.parseObject(json, ActiveMessage.class);
            ActiveMessageDao messageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            // Looks up the stored message whose messagekey matches the pushed one; unique() yields
            // null when none matches and expects at most one row per key.
            ActiveMessage message = messageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey()), new org.greenrobot.greendao.query.WhereCondition[0]).unique();
            if (message != null) {
                // Marks the message read with the string "1" and writes it back; nothing is stored
                // when the message was never saved locally.
                message.setReaded("1");
                messageDao.update(message);
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("challengeid", challengeId);
        // Clearing before adding leaves the detail address as the only and bottom entry, which
        // onKeyDown relies on to know when to stop popping.
        urlHistory.clear();
        urlHistory.add("https://api.backend.example/v3/patient/Discovery/challengeInfo");
        WebViewUtils.getBackWebViewPage(activityChallengeWeb, "https://api.backend.example/v3/patient/Discovery/challengeInfo", map, callback);
        ChallengeWebChromeClient client = new ChallengeWebChromeClient(this, challengeId);
        // Only this first client gets a title callback; the clients created in onFinishEvent have
        // none, so after such a reload onReceivedTitle sends no notice.
        client.setTitleCallback(new ChallengeInfosTitleListener(this));
        activityChallengeWeb.setWebChromeClient(client);
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is handled here only when it is BACK and the WebView reports it can go back;
        // otherwise the default behaviour runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && activityChallengeWeb.canGoBack()) {
            // When the top entry is already the detail page there is nothing left to pop, so the
            // key goes to the default handler. Example: history [detail, A, B]: the first back
            // pops B and loads A, the second pops A and re-posts the detail page, and the third
            // falls through to super.
            if (!urlHistory.get(urlHistory.size() - 1).equals("https://api.backend.example/v3/patient/Discovery/challengeInfo")) {
                urlHistory.remove(urlHistory.size() - 1);
                if (urlHistory.get(urlHistory.size() - 1).equals("https://api.backend.example/v3/patient/Discovery/challengeInfo")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("challengeid", challengeId);
                    // The detail page is requested with POST, with a body of "params=" followed by
                    // the map encoded by getRankMap, so the challenge id reaches the server again;
                    // a plain loadUrl would not send it.
                    activityChallengeWeb.postUrl("https://api.backend.example/v3/patient/Discovery/challengeInfo", ("params=" + WebViewUtils.getRankMap(map)).getBytes());
                } else {
                    activityChallengeWeb.loadUrl(urlHistory.get(urlHistory.size() - 1));
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
            // Returning true marks the key as consumed, so the activity stays open while the
            // WebView steps back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 登录或购买完成后重新加载挑战详情页
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFinishEvent(EventBusModel event) {
        // Both handled codes run the same reload; any other code is ignored.
        String code = event.getCode();
        if ("finish_login_challenge".equals(code)) {
            Map<String, String> map = new HashMap<>();
            map.put("challengeid", challengeId);
            urlHistory.clear();
            urlHistory.add("https://api.backend.example/v3/patient/Discovery/challengeInfo");
            WebViewUtils.getBackWebViewPage(activityChallengeWeb, "https://api.backend.example/v3/patient/Discovery/challengeInfo", map, callback);
            activityChallengeWeb.setWebChromeClient(new ChallengeWebChromeClient(this, challengeId));
        } else if ("finish_buy_activity".equals(code)) {
            Map<String, String> map = new HashMap<>();
            map.put("challengeid", challengeId);
            urlHistory.clear();
            urlHistory.add("https://api.backend.example/v3/patient/Discovery/challengeInfo");
            WebViewUtils.getBackWebViewPage(activityChallengeWeb, "https://api.backend.example/v3/patient/Discovery/challengeInfo", map, callback);
            activityChallengeWeb.setWebChromeClient(new ChallengeWebChromeClient(this, challengeId));
        }
    }

    /**
     * Chrome client that logs load progress, forwards title arrivals to an optional TitleCallback
     * and answers JavaScript alerts with either a login flow or a dialog.
     */
    class ChallengeWebChromeClient extends WebChromeClient {
        private TitleCallback listener;

        public void setTitleCallback(TitleCallback callback) {
            this.listener = callback;
        }

        Context context;
        String challengeId;
        final ChallengeInfosActivity activity = ChallengeInfosActivity.this;

        public ChallengeWebChromeClient(Context context, String challengeId) {
            super();
            this.context = context;
            this.challengeId = challengeId;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i("test", newProgress + "");
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // listener stays null unless setTitleCallback was called, so this check lets clients
            // without a callback work.
            super.onReceivedTitle(view, title);
            if (listener != null)
                listener.onTitleReceived();
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The page signals that the user must log in by alerting the exact text "needlogin";
            // this opens the login flow instead of showing that text.
            if (message.equals("needlogin")) {
                LoginUtil.login(context, "17", false);
            } else {
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定",
                                new ChallengeInfosDialogClickListener(this, view)).show();
            }
            // Confirming the JsResult in both branches releases the page's alert() call at once.
            // Returning true tells the WebView the alert was handled, so it shows no dialog of its
            // own.
            result.confirm();
            return true;
        }
    }

    /**
     * Implemented by callers that want a notice each time a page title arrives; onReceivedTitle
     * calls it without passing the title.
     */
    public interface TitleCallback {
        void onTitleReceived();
    }

    /**
     * Type of the callback passed to WebViewUtils.getBackWebViewPage; onResult receives a string
     * result.
     */
    public interface UrlResultCallback {
        void onResult(String result);
    }
}
