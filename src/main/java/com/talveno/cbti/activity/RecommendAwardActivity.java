/*
 * Shows the referral reward page in a web view and lets the user share it. initView starts page
 * tracking, requests the share data, loads the page and exposes an AndroidInterface carrying a
 * RecommendAwardJsListener to the page's scripts. Sharing needs storage permission: the permission
 * helper runs shareWithPermission once WRITE_EXTERNAL_STORAGE is granted, shows the rationale
 * dialog when the system asks for one, and otherwise calls the denied or never-ask-again handler.
 * Activity results are forwarded to the Umeng share API.
 */
package com.talveno.cbti.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.AndroidInterface;
import com.talveno.cbti.utils.ShareUtils;
import com.talveno.cbti.utils.WebViewUtils;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.common_lib.CommentUtil;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * @description : 推荐有赠
 */

@RuntimePermissions
public class RecommendAwardActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    /**
     * Created in initView; the null checks in onResume and onPause skip reporting while it is
     * unset.
     */
    private StatsReporter pageTracker;
    @Override
    protected void onResume() {
        super.onResume();
        if(pageTracker != null){
            // Begin and end use the same page key, so each resume is paired with the pause that
            // follows it.
            pageTracker.reportPageBegin(this, "p012");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(pageTracker != null){
            pageTracker.reportPageEnd(this, "p012");
        }
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_recommend_award;
    }

    @Override
    protected void initView() {
        pageTracker = new StatsReporter();
        setMyTitle("分享有礼");
        requestShareInfo();
        //使用webview
        Map<String, String> headers = new HashMap<>();
        RecommendAwardJsListener jsListener = new RecommendAwardJsListener(this);
        //开启
        WebViewUtils.getWebViewPage(webview, "https://api.example/v3/patient/Personal/commendH5", headers);
        AndroidInterface androidInterface = new AndroidInterface(this);
        androidInterface.setMyJsListener(jsListener);
        // Page scripts reach this object under the name android.
        webview.addJavascriptInterface(androidInterface, "android");
    }

    private void requestShareInfo() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        String url = "https://api.example/v3/patient/Personal/commendshare";
        httpUtils.request(url, params, new RecommendAwardCallback(RecommendAwardActivity.this));
    }

    /**
     * Read by shareWithPermission; package visibility lets other classes in this package set them.
     */
    String shareUrl;
    String shareTitle;
    String shareContent;
    String shareImage;

    /**
     * 分享
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void shareWithPermission() {
        // A share needs both a title and an image; if either is null or empty, nothing happens and
        // no message is shown. The url and content are passed as they are, even if empty.
        if (!TextUtils.isEmpty(shareTitle)&&!TextUtils.isEmpty(shareImage)) {
            ShareUtils share = ShareUtils.getInstance(this);

            share.share(RecommendAwardActivity.this, shareTitle, shareUrl, shareContent, shareImage, null);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the permission helper, which calls shareWithPermission or the
        // denied or never-ask-again handler.
        RecommendAwardPermissionHelper.onStoragePermissionResult(this, requestCode, grantResults);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showStorageRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("使用分享需要WRITE_EXTERNAL_STORAGE权限，下一步将继续请求权限")
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onStoragePermissionDenied() {
        showToast("失败");
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onStorageNeverAskAgain() {
        // The system will no longer prompt, so the user is sent to the app's permission settings
        // instead.
        CommentUtil.openSettingPermission(this);
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on so the share SDK can complete the flows it started from this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
