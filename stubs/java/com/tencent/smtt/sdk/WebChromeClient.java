// Stand-in for Tencent X5's WebChromeClient (closed web-engine SDK): progress, title and JavaScript-dialog
// callbacks of a WebView, called by the system WebView it wraps.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** Return true when the app showed the alert and answered result; false shows the default dialog. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
