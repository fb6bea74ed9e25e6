/*
 * Shows the evaluation report introduction in an embedded X5 web view. initView builds an AgentWeb
 * inside the bound container, exposes an AndroidInterface to page scripts as "android", then POSTs
 * to the evaReport endpoint. Page titles become the activity title, and pause, resume, destroy and
 * activity results are forwarded to AgentWeb.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.AndroidInterface;
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public class EvaluateReportIntroActivity extends BaseActivity {
    private com.just.agentwebX5.AgentWeb agentWeb;
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    /**
     * Passes each received page title to setPageTitle, which ignores the WebView argument and only
     * sets the title bar.
     */
    private com.just.agentwebX5.ChromeClientCallbackManager.ReceivedTitleCallback titleListener = (view, title) -> setPageTitle(view, title);

    @Override
    protected void initHttpData() {
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_evaluate_new;
    }

    @Override
    protected void initView() {
        // Starts with an empty URL; the real page is loaded by the postUrl call below.
        agentWeb = com.just.agentwebX5.AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setIndicatorColor(R.color.colorAccent)
                .setReceivedTitleCallback(titleListener)
                .setOpenOtherPageWays(com.just.agentwebX5.DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownScheme()
                .setSecutityType(com.just.agentwebX5.AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go("");
        //注入对象
        AndroidInterface mAndroidInterface = new AndroidInterface(this);
        // Registered before the page is posted so scripts on that page can reach the object.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", mAndroidInterface);

        // The body is the text "params=" followed by the string form of getRankMap's result,
        // encoded with the platform default charset.
        agentWeb.getWebCreator().get().postUrl("https://backend.example/v3/patient/EvaCount/evaReport", ("params=" + WebViewUtils.getRankMap(new HashMap<>())).getBytes());
    }


    private void setPageTitle(WebView view, String title) {
        setMyTitle(title);
    }


    @Override
    protected void onPause() {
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
        // Hands results of file-chooser requests started by the page back to AgentWeb.
        agentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();

    }
}
