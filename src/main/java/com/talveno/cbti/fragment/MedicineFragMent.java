/*
 * Loads a medicine chart page into a WebView by POSTing the "height" and "brandid" arguments as a
 * form body to CHART_URL. initViews wires up the views and a MedicineWebViewClient, and every
 * followed link loads in the same view. The "android" JavaScript bridge stays attached only while
 * the target is an https URL on the chart's host. A loading label is visible from page start to
 * page finish, and onDestroyView removes the bridge, then detaches and destroys the WebView.
 */
package com.talveno.cbti.fragment;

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
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class MedicineFragMent extends Fragment {
    private static final String TAG = "MedicineFragMent";
    private static final String CHART_URL = "https://api.example/v3/patient/MedicineCount/medCharts";
    private WebView webView;
    /**
     * Raw string arguments, passed through to the chart request without parsing.
     */
    private String height;
    private String brandId;
    private View rootView;
    private TextView loadingText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        height = arguments.getString("height");
        brandId = arguments.getString("brandid");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sleep, null);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The bridge is removed before destroy so page code cannot reach AndroidInterface
            // during teardown; the WebView is then taken out of its parent and dropped, and the
            // next onCreateView finds a new one.
            webView.removeJavascriptInterface("android");
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    private void initViews() {
        webView=(WebView)rootView.findViewById(R.id.sleep_web);
        loadingText=(TextView) rootView.findViewById(R.id.sleep_show);
        webView.setWebViewClient(new MedicineWebViewClient());
        loadMedicineCharts();
    }

    private void loadMedicineCharts() {
        WebSettings bookSettings = webView.getSettings();
        bookSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AndroidInterface(webView.getContext()), "android");
        bookSettings.setDomStorageEnabled(true);
        bookSettings.setAllowFileAccess(true);
        // LOAD_NO_CACHE fetches the page from the network every time, whatever the app-cache and
        // database settings below.
        bookSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        bookSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //允许访问文件
        bookSettings.setAllowFileAccess(true);
        bookSettings.setAppCacheEnabled(true);
        bookSettings.setDatabaseEnabled(true);
        Map<String, String> params = new HashMap<>();
        params.put("height",height);
        params.put("brandid",brandId);
        // The body is "params=" followed by whatever getRankMap builds from the two values;
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        String rankMap = WebViewUtils.getRankMap(params);
        String rank = "params="+rankMap;
        webView.postUrl(CHART_URL, rank.getBytes());



    }

    private static boolean isChartHost(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String chartHost = Uri.parse(CHART_URL).getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && chartHost != null
                && chartHost.equalsIgnoreCase(uri.getHost());
    }

    private class MedicineWebViewClient extends WebViewClient {

        @Override
        //防止加载网页时调起系统浏览器
        public boolean shouldOverrideUrlLoading(WebView view,String url){
            // The bridge is reattached or removed on each navigation, so pages on other hosts
            // never see it; returning true after loadUrl keeps the navigation inside this WebView.
            if (isChartHost(url)) {
                view.addJavascriptInterface(new AndroidInterface(view.getContext()), "android");
            } else {
                view.removeJavascriptInterface("android");
            }
            view.loadUrl(url);
            return  true;
        }

        //显示正在加载的字样，当网页加载完毕时字样消失
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingText.setVisibility(View.VISIBLE);


        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingText.setVisibility(View.GONE);
        }

    }
}
