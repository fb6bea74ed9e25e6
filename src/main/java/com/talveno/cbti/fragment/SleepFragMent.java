/*
 * Shows a web page in a com.tencent.smtt WebView, loaded by an HTTP POST. onCreate reads height,
 * patientid and url from the arguments. initView sets the page client and calls loadWebPage, which
 * POSTs the token, patient id and height to url. Links on the same host over http or https stay in
 * the WebView, and all others go out through an ACTION_VIEW intent. A loading text shows from page
 * start until page finish. onDestroyView removes the JavaScript bridge and destroys the WebView.
 */
package com.talveno.cbti.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.AndroidInterface;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class SleepFragMent extends Fragment {
    private View rootView;
    private WebView webView;
    private TextView webtv;
    private String url,height;
    private String patientId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Assumes the arguments are non-null. Missing keys leave these fields null.
        height = bundle.getString("height");
        patientId = bundle.getString("patientid");
        url = bundle.getString("url");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the layout's root element are not
        // applied.
        rootView  = inflater.inflate(R.layout.fragment_sleep, null);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Order matters here: the bridge is removed and the view detached from its parent before
        // destroy, and the field is nulled so no later call reaches the destroyed view.
        if (webView != null) {
            webView.removeJavascriptInterface("android");
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    private void initView() {
        webtv = (TextView) rootView.findViewById(R.id.sleep_show);
        webView = (WebView) rootView.findViewById(R.id.sleep_web);
        // The client is set before loading, so the first page's start and finish callbacks reach
        // it.
        webView.setWebViewClient(new LoadingWebViewClient());
        loadWebPage();
    }

    private void loadWebPage() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Page scripts reach AndroidInterface under the name "android". onDestroyView removes that
        // same name.
        webView.addJavascriptInterface(new AndroidInterface(webView.getContext()), "android");
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Loads skip the cache, even though the app cache below is enabled with no size limit.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String postData;
        Map<String, String> postDataMap = new HashMap<>();
        postDataMap.put("utoken", UserSPUtil.getString("utoken"));
        postDataMap.put("patientid", patientId);
        postDataMap.put("height", height);
        // The body is "params=" followed by WebViewUtils.getRankMap of the three values. getBytes
        // uses the default charset, which on Android is UTF-8.
        postData = "params=" + WebViewUtils.getRankMap(postDataMap);
        webView.postUrl(url, postData.getBytes());
    }

    /**
     * True only when both strings are non-null, the target's host equals url's host ignoring case,
     * and the scheme is http or https in any case. A target on the same host with another scheme
     * returns false.
     */
    private boolean isPageHost(String target) {
        if (url == null || target == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        Uri next = Uri.parse(target);
        String scheme = next.getScheme();
        return host != null && host.equalsIgnoreCase(next.getHost())
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }


    private class LoadingWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Same-host links are fetched with loadUrl, which is a GET, so the POST body is not
            // sent again.
            if (isPageHost(url)) {
                view.loadUrl(url);
            } else {
                // If no app can handle the link, the exception is printed and the click is
                // ignored.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Returns true in both branches, so the WebView never loads a URL on its own.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The loading text is shown while a page loads and hidden in onPageFinished.
            webtv.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webtv.setVisibility(View.GONE);
        }
    }


}
