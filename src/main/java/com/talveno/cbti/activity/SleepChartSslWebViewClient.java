/*
 * WebView client for the sleep chart page that cancels a load whenever the certificate check
 * fails. All other events keep the default WebViewClient handling.
 */
package com.talveno.cbti.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class SleepChartSslWebViewClient extends WebViewClient {
    final SleepChartWebViewActivity activity;

    SleepChartSslWebViewClient(SleepChartWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Do not load pages whose certificate failed validation.
        sslErrorHandler.cancel();
    }
}
