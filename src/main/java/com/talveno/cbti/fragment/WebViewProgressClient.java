/*
 * Calls the fragment's hideNoData once the web view reports 100 percent loaded. Lower progress
 * values leave the current state alone.
 */
package com.talveno.cbti.fragment;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebViewProgressClient extends WebChromeClient{
    final BaseWebViewFragment fragment;

    WebViewProgressClient(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            this.fragment.hideNoData();
        }
    }
}
