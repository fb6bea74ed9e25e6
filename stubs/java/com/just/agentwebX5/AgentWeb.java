// Stand-in for AgentWebX5's AgentWeb (com.just.agentwebX5; not served): a web page inside the given parent, on
// the X5 WebView, with a progress line in the indicator colour, page titles told to the title callback and
// links to other apps handled as the open-ways say. Builder (with(activity)): setAgentWebParent,
// useDefaultIndicator, setIndicatorColor(colorRes), setReceivedTitleCallback, setOpenOtherPageWays,
// interceptUnkownScheme = keep unknown schemes out of the page, setSecutityType (the library's spellings),
// createAgentWeb, ready, go(url). Instance: getJsInterfaceHolder().addJavaObject(name, object),
// getWebLifeCycle() (onResume, onPause, onDestroy), getWebCreator().get() = the WebView,
// getLoader().reload(), handleKeyEvent(keyCode, event) = back goes back in the page,
// uploadFileResult(request, result, data) = file-chooser result (the X5 stand-in offers no file chooser, so
// there is none to hand back).
package com.just.agentwebX5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class AgentWeb {
    public enum SecurityType {
        default_check, strict
    }

    private final Activity activity;
    private final WebView webView;
    private final ProgressBar progress;

    private AgentWeb(Builder b) {
        activity = b.activity;
        indicatorShown = b.indicator;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        progress.setVisibility(b.indicator ? View.VISIBLE : View.GONE);
        if (b.indicatorColor != 0) {
            progress.setProgressTintList(android.content.res.ColorStateList.valueOf(ContextCompat.getColor(activity, b.indicatorColor)));
        }
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (3 * activity.getResources().getDisplayMetrics().density)));
        if (b.parent != null) {
            if (b.params != null) b.parent.addView(frame, b.params);
            else b.parent.addView(frame);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        final ChromeClientCallbackManager.ReceivedTitleCallback titleCallback = b.titleCallback;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                if (indicatorShown) progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleCallback != null) titleCallback.onReceivedTitle(view, title);
            }
        });
        final DefaultWebClient.OpenOtherPageWays ways = b.openWays;
        final boolean interceptUnknown = b.interceptUnknownScheme;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if (scheme == null || scheme.equals("http") || scheme.equals("https")) return false;
                if (ways == DefaultWebClient.OpenOtherPageWays.DISALLOW && !interceptUnknown) return false;
                openOther(uri, ways);
                return true;
            }
        });
    }

    private final boolean indicatorShown;

    private void openOther(final Uri uri, DefaultWebClient.OpenOtherPageWays ways) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (ways == DefaultWebClient.OpenOtherPageWays.ALLOW) {
            start(intent);
        } else if (ways == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("\u662f\u5426\u6253\u5f00\u5176\u4ed6\u5e94\u7528\uff1f")
                    .setPositiveButton("\u6253\u5f00", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            start(intent);
                        }
                    })
                    .setNegativeButton("\u53d6\u6d88", null)
                    .show();
        }
    }

    private void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
            // no app for that link
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The JS interface holder. */
    public JsHolder getJsInterfaceHolder() {
        return new JsHolder();
    }

    /** The page's life cycle. */
    public LifeCycle getWebLifeCycle() {
        return new LifeCycle();
    }

    /** The creator of the page's view. */
    public Creator getWebCreator() {
        return new Creator();
    }

    /** The page loader. */
    public Loader getLoader() {
        return new Loader();
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
        // no file chooser is open (see the note at the top)
    }

    public class JsHolder {
        public JsHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class LifeCycle {
        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public class Creator {
        public WebView get() {
            return webView;
        }
    }

    public class Loader {
        public void reload() {
            webView.reload();
        }

        public void loadUrl(String url) {
            webView.loadUrl(url);
        }
    }

    public static class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams params;
        boolean indicator;
        int indicatorColor;
        ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
        DefaultWebClient.OpenOtherPageWays openWays = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean interceptUnknownScheme;
        SecurityType securityType = SecurityType.default_check;
        AgentWeb agentWeb;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        /** After createAgentWeb(). */
        public Builder ready() {
            return this;
        }

        public Builder setIndicatorColor(int colorRes) {
            indicatorColor = colorRes;
            return this;
        }

        public Builder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            titleCallback = callback;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openWays = ways;
            return this;
        }

        public Builder interceptUnkownScheme() {
            interceptUnknownScheme = true;
            return this;
        }

        /**
         * The chosen type is stored in this stub but never read, so adding a JS object never
         * checks it; in the library, strict mode checks each object added through the JS interface
         * holder.
         */
        public Builder setSecutityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public Builder createAgentWeb() {
            agentWeb = new AgentWeb(this);
            return this;
        }

        /** Loads the URL (an empty one loads nothing) and gives the page. */
        public AgentWeb go(String url) {
            if (agentWeb == null) createAgentWeb();
            if (url != null && url.length() > 0) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
