/*
 * Shows an agreement or information page in a web view, choosing the page and the screen title
 * from the "comefrom" intent extra. initView compares that extra against three fixed caller tags.
 * The VIP tag takes both title and address from further extras, while the other two tags and the
 * fallback load fixed server pages. No request parameters are sent and initHttpData does nothing,
 * so the page load in initView is the whole data path.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.WebViewUtils;
import com.talveno.common_lib.CommentUtil;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public class UserAgreeActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Caller tag read from the intent; any value not matched by the three checks gets the default
     * user agreement page and title.
     */
    String comeFrom;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_user_agree;
    }

    @Override
    protected void initView() {
        Intent getIntent = getIntent();
        comeFrom = getIntent.getStringExtra("comefrom");
        if (CommentUtil.isEquals(comeFrom, "DoctorInfoActivity")) {
            setMyTitle("线上咨询服务协议");
            WebViewUtils.getWebViewPage(
                    webView,
                    "https://api.example/v3/patient/Advicemain/adviceDoc",
                    new HashMap<>());
        } else if (CommentUtil.isEquals(comeFrom, "Main4Fragment_vip")) {
            // For this tag the caller supplies both the title and the page address, unlike the
            // fixed pages of the other branches.
            setMyTitle(getIntent.getStringExtra("vip_title"));
            String url_caesar = getIntent.getStringExtra("vip_url");
            WebViewUtils.getWebViewPage(webView, url_caesar, new HashMap<>());
        } else if (CommentUtil.isEquals(comeFrom, "YSZC")) {
            setMyTitle("隐私协议");
            WebViewUtils.getWebViewPage(
                    webView, "https://api.example/v3/patient/Login/privacydoc", new HashMap<>());
        } else {
            setMyTitle("用户协议");
            WebViewUtils.getWebViewPage(
                    webView, "https://api.example/v3/patient/Login/agreedoc", new HashMap<>());
        }
    }

    @Override
    protected void initHttpData() {}
}
