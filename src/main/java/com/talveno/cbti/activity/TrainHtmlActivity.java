/*
 * Full-screen page that shows web content in the Tencent SDK WebView, sliding up on open and down
 * on close. Callers start it with openWithUrl, which passes a url, or openFromWhere, which passes
 * a source tag; initView reads both extras and, when the tag equals ConversationActivity, loads a
 * fixed problem page through WebViewUtils, otherwise it configures the WebView itself and loads
 * the url. Leaving through the close button or the back key plays the slide-down animation.
 */
package com.talveno.cbti.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.WebViewUtils;
import com.talveno.common_lib.CommentUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public class TrainHtmlActivity extends BaseActivity {

    @BindView(R.id.train_html_webview)
    WebView trainHtmlWebview;
    @BindView(R.id.train_html_close)
    ImageView trainHtmlClose;
    private String fromWhere;


    /**
     * overridePendingTransition is called right after startActivity on the caller so the page
     * opens with the slide-up animation instead of the default one.
     */
    public static void openWithUrl(Activity activity, String url) {
        Intent intent = new Intent(activity, TrainHtmlActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.ac_up, R.anim.ac_no_two);
    }
    /**
     * Passes no url extra, so this path relies on the fromWhere check in initView to choose the
     * page.
     */
    public static void openFromWhere(Activity activity, String fromWhere) {
        Intent intent = new Intent(activity, TrainHtmlActivity.class);
        intent.putExtra("fromWhere", fromWhere);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.ac_up, R.anim.ac_no_two);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_train_html;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * No request is made here; the content comes from the WebView load in initView.
     */
    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        hideTitleBar();
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        fromWhere = intent.getStringExtra("fromWhere");
        System.out.println("--url:"+url);
        // openWithUrl sets no fromWhere extra, so on that path getStringExtra returns null and
        // that null is what is compared here.
        if (CommentUtil.isEquals(fromWhere,"ConversationActivity")){
            WebViewUtils.getWebViewPage(trainHtmlWebview,"https://service.app-backend.example/v3/patient/Imgtext/problem",new HashMap<>());
        } else {
            // JavaScript and DOM storage are turned on for pages that need them, and LOAD_NO_CACHE
            // makes each load go to the network instead of the HTTP cache.
            WebSettings webSettings = trainHtmlWebview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDatabaseEnabled(true);
            trainHtmlWebview.loadUrl(url);
        }

    }


    @OnClick(R.id.train_html_close)
    public void onViewClicked() {
        // After removeActivity(this), the transition override sets the slide-down exit, mirroring
        // the slide-up used when the page opened.
        removeActivity(this);
        overridePendingTransition(R.anim.ac_no_two,R.anim.ac_down);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The base class handles the key first; for a back press the slide-down animation is then
        // set, and the base result is returned unchanged.
        boolean keyDown = super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            overridePendingTransition(R.anim.ac_no_two, R.anim.ac_down);
        }
        return keyDown;
    }
}
