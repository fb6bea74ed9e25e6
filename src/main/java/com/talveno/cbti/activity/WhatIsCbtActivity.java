/*
 * Shows a remote page describing CBT-I in a WebView inside the common web layout; initView starts
 * the load with an empty parameter map, then gives the WebView a chrome client built with this
 * activity.
 */
package com.talveno.cbti.activity;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public class WhatIsCbtActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void initView() {
        WebViewUtils.getWebViewPage(mWebView, "https://service.app.example/v3/patient/TrainVideoHtml/cbtiDescription", new HashMap<String, String>());

        mWebView.setWebChromeClient(new TitleWebChromeClient(this));
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_common_web;
    }


}
