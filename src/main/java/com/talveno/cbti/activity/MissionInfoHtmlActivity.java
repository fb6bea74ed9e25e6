/*
 * Shows a web page inside the Tencent WebView, passing along the "num" value the screen was
 * started with. initView configures the WebView's settings first and only then hands the view, the
 * endpoint and a one-entry parameter map to WebViewUtils. That order means JavaScript and storage
 * are already enabled when the page is requested.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class MissionInfoHtmlActivity extends BaseActivity {
    @BindView(R.id.mission_info_html_webvew)
    WebView missionHtmlWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initHttpData() {


    }

    @Override
    protected void initView() {
        setMyTitle("领取礼包");
        // If the intent carries no "num" extra this is null, and the map below then holds a null
        // value under "num".
        String num = getIntent().getStringExtra("num");
        WebSettings webSettings = missionHtmlWebview.getSettings();
        //若设置为true，则WebView支持使用JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);    // 允许访问文件
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("num", num);
        WebViewUtils.getWebViewPage(missionHtmlWebview, "https://app.backend.example/v3/patient/Index/taskStageHtml", paramsMap);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_mission_info_html;
    }
}
