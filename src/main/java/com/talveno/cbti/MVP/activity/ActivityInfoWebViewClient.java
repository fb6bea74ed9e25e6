package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps the activity page's links inside its WebView; a tel: link opens the dialer instead.
 */
class ActivityInfoWebViewClient extends WebViewClient {
    final ActivityInfoActivity activity;

    ActivityInfoWebViewClient(ActivityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        view.loadUrl(url);
        return true;
    }
}
