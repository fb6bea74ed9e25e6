/*
 * Shows the wallet top-up activity agreement in a WebView under a fixed title; the page is
 * requested in initView, and initHttpData has nothing to load.
 */
package com.talveno.cbti.activity;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public class WalletInMoneyActiveActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;


    @Override
    protected void initView() {
        setMyTitle("充值活动协议");
        WebViewUtils.getWebViewPage(webView, "https://service.app.example/v3/patient/Wallet/walletRule", new HashMap<String, String>());
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_wallet_in_money_active;
    }

}
