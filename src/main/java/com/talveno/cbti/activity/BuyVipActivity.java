/*
 * Hosts a VIP purchase web page in an AgentWeb X5 view. The URL comes from the intent or falls
 * back to a default, and the page is loaded by POSTing a "params=" body built by WebViewUtils. A
 * JavaScript object named "android" lets the page call AndroidInterface, and page titles become
 * the screen title. Pause, resume, destroy and activity results are forwarded to agentWeb.
 * EventBus codes for payment success, web login and finishing post an app-wide "updata_all_fr"
 * event, then reload or re-post the page.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.AndroidInterface;
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;

public class BuyVipActivity extends BaseActivity {

    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    /**
     * Page titles reach the screen title through this callback, which initView registers with the
     * builder.
     */
    private com.just.agentwebX5.ChromeClientCallbackManager.ReceivedTitleCallback titleCallback = (view, title) -> updateTitle(view, title);
    private com.just.agentwebX5.AgentWeb agentWeb;
    private String url;
    /**
     * Intent extra "extraparam". When it is non-empty, the first POST body is built with
     * getExeraRankMap instead of getRankMap.
     */
    private String extraParam;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_evaluate_new;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        extraParam = getIntent().getStringExtra("extraparam");
        if (TextUtils.isEmpty(url)) {
            url = "https://api.example/v3/patient/Vip/ynyyBuyVip";
        }
        // go("") starts the view with an empty address; the real page is loaded by the postUrl
        // call below.
        agentWeb = com.just.agentwebX5.AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setIndicatorColor(R.color.colorAccent)
                .setReceivedTitleCallback(titleCallback)
                .setOpenOtherPageWays(com.just.agentwebX5.DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownScheme()
                .setSecutityType(com.just.agentwebX5.AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go("");

        // The "android" object is registered before the POST, so script on the posted page can
        // reach it.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(this));
        if (TextUtils.isEmpty(extraParam)) {
            // The body is "params=" followed by WebViewUtils' result for an empty map, encoded
            // with getBytes() in the platform default charset.
            agentWeb.getWebCreator().get().postUrl(url, ("params=" + WebViewUtils.getRankMap(new HashMap<String, String>())).getBytes());
        } else {
            agentWeb.getWebCreator().get().postUrl(url, ("params=" + WebViewUtils.getExeraRankMap(new HashMap<String, String>(), extraParam)).getBytes());
        }
    }

    private void updateTitle(WebView view, String title) {
        setMyTitle(title);
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void onPause() {
        // Every lifecycle forward assumes initView has already created agentWeb.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results so a file chooser opened by the page gets the chosen file.
        agentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMessage(EventBusModel messageEvent) {
        // Payment success reloads the current page instead of posting a new body.
        if (messageEvent.getCode().equals("on_payment_successed")) {
            EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
            agentWeb.getLoader().reload();
        }
        // The three codes are tested by separate ifs, so each one is checked independently.
        if (messageEvent.getCode().equals("web_vip_login_success")) {
            HashMap<String, String> params = new HashMap<>();
            EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
            // The re-post uses getRankMap, so extraParam is not part of this body.
            agentWeb.getWebCreator().get().postUrl(url, ("params=" + WebViewUtils.getRankMap(params)).getBytes());
        }
        if (messageEvent.getCode().equals("finish_buy_activity")) {
            HashMap<String, String> params = new HashMap<String, String>();
            EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
            // Runs the same broadcast and re-post as the login branch.
            agentWeb.getWebCreator().get().postUrl(url, ("params=" + WebViewUtils.getRankMap(params)).getBytes());
        }
    }
}
