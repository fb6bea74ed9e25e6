/*
 * Shows a server-rendered report in a WebView by posting the evaluation id and time it receives as
 * intent extras. initView reads both extras into fields and then calls loadReport. loadReport sets
 * up JavaScript, DOM storage and caching, installs the chrome client and
 * SleepChartSslWebViewClient, and posts the encoded parameters. initHttpData makes no request
 * here, so the page load is the only network call.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talveno.cbti.R;
import com.talveno.cbti.config.ServerAddress;
import com.talveno.cbti.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

public class SleepChartWebViewActivity extends BaseActivity {
    /**
     * Extra keys read in initView; if a caller omits one, getStringExtra leaves the matching field
     * null and that null goes into the posted map.
     */
    public static final String WEBVIEW_EVA_ID = "webview_evaid";
    public static final String WEBVIEW_EVA_TIME = "webview_evatime";
    private String evaId;
    private String evaTime;

    @Override
    protected void initHttpData() {

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_chart_web_view;
    }

    @Override
    protected void initView() {
        WebView ac_web = findViewById(R.id.ac_web);
        Intent intent = getIntent();
        setMyTitle("分析报告");
        evaId = intent.getStringExtra(WEBVIEW_EVA_ID);
        evaTime = intent.getStringExtra(WEBVIEW_EVA_TIME);
        // Must run after both extras are read, because loadReport builds the request body from
        // evaId and evaTime.
        loadReport(ac_web);
    }

    private void loadReport(WebView ac_web) {
        //让WebView支持可以执行Javascript的对话框，用于显示javascript的警告，提示等消息
        ac_web.setWebChromeClient(new WebChromeClient());

        WebSettings webViewSettings = ac_web.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        //支持DOM存储API
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setAllowFileAccess(true);

        webViewSettings.setCacheMode(webViewSettings.LOAD_NO_CACHE);//禁用缓存
        webViewSettings.setAllowFileAccess(true);
        webViewSettings.setAppCacheEnabled(true);
        webViewSettings.setDatabaseEnabled(true);

        ac_web.setWebViewClient(new SleepChartSslWebViewClient(this));

        // The body is a single form field, params, whose value WebViewUtils.getRankMap builds from
        // this map; ServerAddress.resolve maps the fixed address before posting, and getBytes uses
        // the platform default charset.
        Map<String, String> paMap = new HashMap();
        paMap.put("evaid", evaId);
        paMap.put("evatime", evaTime);
        ac_web.postUrl(ServerAddress.resolve("https://backend.example/v3/patient/EvaCount/evaDetail"),("params=" + WebViewUtils.getRankMap(paMap)).getBytes());
    }
}
