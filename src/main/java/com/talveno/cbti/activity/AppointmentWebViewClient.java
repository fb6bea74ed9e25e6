/*
 * Routes page loads in the appointment screen's Tencent X5 web view. shouldOverrideUrlLoading
 * sends pay-scheme URLs to another app through an ACTION_VIEW intent. It reloads every other URL
 * in the same view with an extra Referer header. It returns true in both cases, so the engine
 * never follows the link on its own. Page start and finish defer to the base class, and an SSL
 * error cancels the load.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

class AppointmentWebViewClient extends WebViewClient {
        final AppointmentWebViewActivity activity;

        AppointmentWebViewClient(AppointmentWebViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
            System.out.println("--url:"+url);
            // The web view does not load this pay scheme, so the URL goes to whatever app handles
            // it and navigation stops here.
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
            // Loading the URL by hand is what lets the Referer header be attached. If the engine
            // followed the link itself, it would send only its default headers.
            Map<String,String> extraHeaders = new HashMap<String,String>();
            extraHeaders.put("Referer","https://www.app-portal.example");
            view.loadUrl(url,extraHeaders);
            return true;
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.SslErrorHandler handler, com.tencent.smtt.export.external.interfaces.SslError error) {
            // Cancelling makes any page with a certificate error fail to load instead of
            // continuing.
            handler.cancel();
        }
    }
