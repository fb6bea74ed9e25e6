/*
 * Shows a web page in a dialog with optional agree and refuse buttons. Call build first, then the
 * setters, including setUrl, and then show. build hides the close icon and both buttons. The
 * setters record flags, text and wrapped listeners. show calls setupWebView, which reveals the
 * buttons, configures the web view and loads the stored URL, and then enlarges the window to fill
 * the screen.
 */
package com.talveno.cbti.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebViewDialog {
    /**
     * Package-private so the agree and refuse click listeners can dismiss it.
     */
    Dialog dialog;
    private Context context;
    private String url;
    private TextView refuseView, agreeView;
    private ImageView closeView;
    private View lineView;
    private WebView webView;
    private LinearLayout baseLayout;
    /**
     * These flags are read only in setupWebView, so buttons set after show appear only on the next
     * show.
     */
    private boolean hasAgree = false;
    private boolean hasRefuse = false;

    public WebViewDialog(Context context) {
        this.context = context;
    }

    public WebViewDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_webview, null);
        closeView = (ImageView) view.findViewById(R.id.dialog_close);
        webView = (WebView) view.findViewById(R.id.dialog_webview);
        refuseView = (TextView) view.findViewById(R.id.dialog_refuse);
        lineView = view.findViewById(R.id.dialog_line);
        agreeView = (TextView) view.findViewById(R.id.dialog_agree);
        baseLayout = (LinearLayout) view.findViewById(R.id.ll_dialog_base);

        // INVISIBLE keeps the close icon's space in the layout. GONE removes the buttons entirely.
        closeView.setVisibility(View.INVISIBLE);
        refuseView.setVisibility(View.GONE);
        agreeView.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        return this;
    }

    public WebViewDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public WebViewDialog setAgreeButton(String text,
                                        final View.OnClickListener listener) {
        hasAgree = true;
        // Only the exact empty string gets the placeholder label.
        if ("".equals(text)) {
            agreeView.setText("确定");
        } else {
            agreeView.setText(text);
        }
        agreeView.setOnClickListener(new WebPositiveClickListener(this, listener));
        return this;
    }

    public WebViewDialog setRefuseButton(String text,
                                         final View.OnClickListener listener) {
        hasRefuse = true;
        if ("".equals(text)) {
            refuseView.setText("取消");
        } else {
            refuseView.setText(text);
        }
        refuseView.setOnClickListener(new WebNegativeClickListener(this, listener));
        return this;
    }

    /**
     * The URL is only stored here. It is loaded in setupWebView when show is called.
     */
    public WebViewDialog setUrl(String u) {
        this.url = u;
        return this;
    }

    private void setupWebView() {
        // The divider appears only when both buttons are present. A single button gets no
        // separator.
        if (hasAgree && hasRefuse) {
            lineView.setVisibility(View.VISIBLE);
        }
        if (hasAgree) {
            agreeView.setVisibility(View.VISIBLE);
        }

        if (hasRefuse) {
            refuseView.setVisibility(View.VISIBLE);
        }

        // Settings are applied on every show, before loadUrl, so they are in effect for the page
        // load.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webView.loadUrl(url);
    }

    /**
     * setupWebView runs first, so the page starts loading before the dialog appears.
     */
    public void show() {
        setupWebView();
        try {
            dialog.show();
            // The window size is changed after show, replacing the style's window size with full
            // width and full height.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取对话框窗口的属性
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
        } catch (Exception ex) {
        }
    }

}
