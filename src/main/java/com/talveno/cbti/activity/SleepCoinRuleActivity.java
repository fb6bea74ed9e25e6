/*
 * Shows one of two rule pages in a web view, chosen by the fromWhere extra. When it equals
 * MissionActivity, the task description page loads; any other value loads the coin rules page.
 * Each branch also sets its own title.
 */
package com.talveno.cbti.activity;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.WebViewUtils;
import com.talveno.common_lib.CommentUtil;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class SleepCoinRuleActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    private String fromWhere;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_coin_rule;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        fromWhere = getIntent().getStringExtra("fromWhere");
        // Both pages are requested with this same empty parameter map.
        Map<String, String> paMap = new HashMap();
        if (CommentUtil.isEquals(fromWhere, "MissionActivity")) {
            setMyTitle("赢福利说明");
            WebViewUtils.getWebViewPage(webView, "https://backend.example/v3/patient/Index/taskDescHtml", paMap);
        } else {
            setMyTitle("睡眠币规则");
            WebViewUtils.getWebViewPage(webView, "https://backend.example/v3/patient/Smb/smbRule", paMap);
        }
    }
}
