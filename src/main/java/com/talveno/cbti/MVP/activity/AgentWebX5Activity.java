/*
 * Shows a web page for the URL passed in the "url" extra; start() builds that intent. initView
 * creates an AgentWeb inside the container layout, loads the URL, copies each page title into the
 * title bar, and exposes an AndroidInterface to page scripts as "android". Pause, resume, destroy,
 * file-chooser results and key presses are passed on to AgentWeb. Because of this, agentWeb must
 * be created in initView before any of those callbacks arrive.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.AndroidInterface;
import com.tencent.smtt.sdk.WebView;

public class AgentWebX5Activity extends BaseActivity {
    @BindView(R.id.container)
    LinearLayout mLinearLayout;

    private com.just.agentwebX5.AgentWeb agentWeb;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_evaluate_new;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        // The builder asks before opening another app for a link, intercepts unknown URL schemes,
        // uses the strict security type, then starts loading the URL.
        agentWeb = com.just.agentwebX5.AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setIndicatorColor(R.color.colorAccent)
                .setReceivedTitleCallback(webTitleCallback)
                .setOpenOtherPageWays(com.just.agentwebX5.DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownScheme()
                .setSecutityType(com.just.agentwebX5.AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(url);
        // The Java object is added only after loading has started.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(this));
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, AgentWebX5Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Field initializers run at construction, before initView passes this callback to the builder,
     * so it is already set there.
     */
    private com.just.agentwebX5.ChromeClientCallbackManager.ReceivedTitleCallback webTitleCallback = (view, title) -> onReceivedTitle(view, title);

    private void onReceivedTitle(WebView view, String title) {
        setMyTitle(title);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();//暂停
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        agentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb reports that it handled the key, the key is consumed; otherwise the normal
        // activity handling applies.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
