package com.talveno.cbti.utils;

import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.ChallengeInfosActivity;
import com.talveno.cbti.model.UserData;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Server pages in a WebView: they are loaded by POST with the body "params=" + the same signed
 * field set HttpUtils sends (user fields, timestamp, the page's own fields); the X5 WebView sends
 * it to the address the cbti.server setting gives.
 */
public class WebViewUtils {

    /** The signed "params" value for a page: user fields and timestamp, then the given fields. */
    public static String getRankMap(Map map) {
        Map<String, Object> fields = new HashMap<>();
        UserData userData = App.getUserData();
        if (userData != null) {
            fields.put("userid", userData.getUserid());
            fields.put("utoken", userData.getUtoken());
            fields.put("islogin", userData.getIslogin());
        }
        fields.put("timestamp", System.currentTimeMillis() / 1000 + "");
        if (map != null) {
            fields.putAll(map);
        }
        return SafeUtils.rerankMap(fields, true);
    }

    /** getRankMap with the page's extra parameter sent as the field "extraparam". */
    public static String getExeraRankMap(Map map, String extraParam) {
        Map<String, Object> fields = new HashMap<>();
        if (map != null) {
            fields.putAll(map);
        }
        fields.put("extraparam", extraParam);
        return getRankMap(fields);
    }

    /** Loads the page; links open inside the same WebView. */
    public static void getWebViewPage(WebView webView, String url, Map map) {
        getBackWebViewPage(webView, url, map, null);
    }

    /** Loads the page; each page the WebView moves to is reported to callback (for going back). */
    public static void getBackWebViewPage(WebView webView, String url, Map map,
                                          final ChallengeInfosActivity.UrlResultCallback callback) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String pageUrl) {
                if (callback != null) {
                    callback.onResult(pageUrl);
                }
                view.loadUrl(pageUrl);
                return true;
            }
        });
        webView.postUrl(url, ("params=" + getRankMap(map)).getBytes());
    }
}
