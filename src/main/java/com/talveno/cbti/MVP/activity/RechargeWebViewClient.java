/*
 * Keeps page navigation for the recharge web view inside the SDK's WebView and sends tel: links
 * out to the dialer.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.talveno.cbti.App.App;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Every navigation but a tel: link (handed to the dialer) stays in this WebView and is appended to
 * the activity's urlHistory, in the order it happened.
 */
class RechargeWebViewClient extends WebViewClient {
    final RechargeWebViewActivity activity;

    RechargeWebViewClient(RechargeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Log.i("TTT", "onReceivedSslError");
        // Cancelling the handler stops the load, so a page with any SSL error is not shown.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is required because the intent is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
            // Returning true tells the WebView that this call has already handled the URL.
            return true;
        }
        Log.i("TTT", "reload url:" + url);
        // The URL is loaded by hand and then recorded, so urlHistory grows only for navigations
        // that pass through this method.
        view.loadUrl(url);
        this.activity.urlHistory.add(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The start and finish hooks only log the URL after the default handling has run.
        System.out.println("--finish:" + url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        System.out.println("--start:" + url);
    }
}
