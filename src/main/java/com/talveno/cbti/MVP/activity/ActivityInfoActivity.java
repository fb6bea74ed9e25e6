/*
 * Shows an active's detail page in a WebView and handles the sharing, payment and login requests
 * that the page raises. onShareClick reads the launch extras, and onShareSuccess and onShareRetry
 * then use the activeId and intentKey it sets. The page is loaded with the active id as a
 * parameter. A ShareChromeClient turns page alerts into a PaymentActivity launch, a login prompt
 * or a native dialog. Sharing passes a write-storage permission check before ShareUtils runs, and
 * event-bus codes refresh the presenter, close the screen or toggle the back button.
 */
package com.talveno.cbti.MVP.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.model.DiscoverShareDataModel;
import com.talveno.cbti.MVP.presenter2.ActiveActions;
import com.talveno.cbti.MVP.presenter2.ActivePresenter;
import com.talveno.cbti.MVP.view.DiscoverShareView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.PaymentActivity;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.ShareUtils;
import com.talveno.cbti.utils.WebViewUtils;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ActivityInfoActivity extends BaseActivity implements DiscoverShareView {

    @BindView(R.id.activity_info_webview)
    WebView activityInfoWebview;
    /**
     * Taken from the "key" extra; only the value "0" makes onShareSuccess also ask the presenter
     * for the active's detail.
     */
    private String intentKey;
    /**
     * Id of the shown active from the "id" extra; it is sent as the activeid page parameter and
     * passed to ShareChromeClient for payment.
     */
    String activeId;
    private String title;
    /**
     * URL handed to showShareError, kept so onShareRetry can build a ShareChromeClient with the
     * same payment data.
     */
    private String activeUrl;
    @BindView(R.id.activity_info_click)
    TextView activityInfoClick;
    /**
     * Starts as an empty model in onShareClick and is replaced by showShareData; shareActivity
     * reads its title, web URL, subtitle and image.
     */
    private DiscoverShareDataModel shareData;

    /**
     * Created at field initialisation with this activity as its view, so it exists before initView
     * calls observeData.
     */
    ActiveActions presenter = new ActivePresenter(this);
    String fromPage;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_activity_info;
    }

    @Override
    protected void initHttpData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Refreshes the presenter on the "finish_buy_activity" code; onH5Event also takes
     * EventBusModel, so each such event reaches both handlers and each filters by code.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onBuyFinished(EventBusModel eventBusModel) {
        if (eventBusModel.getCode().equals("finish_buy_activity")) {
            presenter.refresh();
        }
    }

    @Override
    protected void initView() {
        // Installs the custom back handler on the title bar, then starts observing presenter data
        // and hides the loading indicator.
        getMyTitleBarView().setBackClickListener(new ActivityInfoBackClickListener(this));
        presenter.observeData();
        presenter.hideLoading();
    }

    @Override
    public void onShareClick() {
        Intent intent = getIntent();
        // All launch extras are read here, and later callbacks depend on these fields having been
        // set first.
        intentKey = intent.getStringExtra("key");
        activeId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        fromPage = intent.getStringExtra("from"); //为loading_advert表示从广告页跳过来的
        setMyTitle(title);
        // A missing "ispush" extra gives 0, so an ordinary launch skips the read-status update
        // below; only an exact 1 marks the message.
        int isPush = intent.getIntExtra("ispush", 0);
        getMyTitleBarView().setRightImage(R.drawable.activity_share, new ActivityInfoClickListener(this));
        if (isPush == 1) { // 为1才修改消息的已读状态
            String json = intent.getStringExtra("pushjson");
            // The push payload is parsed only to get its message key, which is used to find the
            // stored copy of the message.
            ActiveMessage message = JSONObject.parseObject(json, ActiveMessage.class);
            ActiveMessageDao messageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            ActiveMessage daoMessage = messageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(message.getMessagekey()), new WhereCondition[0]).unique();
            // No stored message with that key gives null, and then nothing is updated.
            if (daoMessage != null) {
                daoMessage.setReaded("1");
                messageDao.update(daoMessage);
            }
        }
        // Gives shareActivity a non-null model even before showShareData delivers the real share
        // content.
        shareData = new DiscoverShareDataModel();

    }

    @Override
    public void onShareSuccess() {
        Map map = new HashMap();
        map.put("activeid", activeId);
        // Loads the detail page with the active id as its only parameter.
        WebViewUtils.getWebViewPage(activityInfoWebview, "https://api.example/v3/patient/Discovery/activeShow", map);
        // With key "0" the detail is also fetched through the presenter, and any other key only
        // loads the page; equals is called on intentKey, so onShareClick must have set it.
        if (intentKey.equals("0")) {
            presenter.loadActiveDetail(activeId, this);
        }
    }

    @Override
    public void onShareCancel() {
        // Starts the storage permission request that guards sharing.
        StoragePermissionHelper.requestStoragePermission(this);
    }

    @Override
    public void showShareError(String url) {
        // The URL is stored so onShareRetry can rebuild the chrome client, and it becomes the
        // payment data sent when the page asks to buy.
        activeUrl = url;
        ShareChromeClient shareChromeClient = new ShareChromeClient(this, activeId, url, title);
        shareChromeClient.setTitleListener(new ActivityInfoWebTitleListener(this));
        activityInfoWebview.setWebChromeClient(shareChromeClient);
        // Both clients are set here, so that later alerts, titles and page events from this
        // WebView go to them.
        activityInfoWebview.setWebViewClient(new ActivityInfoWebViewClient(this));

    }

    @Override
    public void onShareRetry() {
        Map map = new HashMap();
        map.put("activeid", activeId);
        // Reloads the page and installs a new chrome client that reuses the URL saved by
        // showShareError, with a different title listener.
        WebViewUtils.getWebViewPage(activityInfoWebview, "https://api.example/v3/patient/Discovery/activeShow", map);
        ShareChromeClient shareChromeClient = new ShareChromeClient(this, activeId, activeUrl, title);
        shareChromeClient.setTitleListener(new ActivityInfoLoadedListener(this));
        activityInfoWebview.setWebChromeClient(shareChromeClient);
    }

    @Override
    public void showShareData(DiscoverShareDataModel shareData) {
        this.shareData = shareData;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to the storage permission helper.
        StoragePermissionHelper.onStoragePermissionResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void shareActivity() {
        // Runs only after write-storage permission is granted; the share outcome is reported
        // through ActivityInfoShareListener.
        ShareUtils.getInstance(this).share(this, shareData.title, shareData.shareweburl, shareData.subtitle, shareData.shareimg, new ActivityInfoShareListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's press-down is handled here; other keys and back-key releases go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Web history is walked first, so back returns to the previous page inside the WebView
            // before the screen itself closes.
            if (activityInfoWebview.canGoBack()) {
                activityInfoWebview.goBack();
                return true;
            } else if (!TextUtils.isEmpty(fromPage) && fromPage.equals("loading_advert")) {
                //从广告页面跳转过来的，此时finish后要重新启动mainactivity
                //这里不进行先返回的结果，直接返回首页，而不是返回广告页面
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                this.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
                finish();
                // Returning true consumes the key so the default back handling does not also run
                // after finish.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果交给友盟分享处理
        UMShareAPI.get(ActivityInfoActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showShareRationale(final PermissionRequest request) {
        // Both dialog buttons receive the pending PermissionRequest so that either button can
        // settle it.
        new CommonAlertDialog(this, 1).build().
                setMessage("使用分享功能需要读取路径权限，下一步将继续请求权限").setPositiveButton("下一步", new ActivityInfoAllowClickListener(this, request)).setNegativeButton("取消", new ActivityInfoPermissionClickListener(this, request)).show();
    }

    //当权限未被允许的时候的逻辑处理
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showPermissionDenied() {
        showToast("失败");
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showNeverAskAgain() {
        // Hands off to CommentUtil.openSettingPermission once the system will no longer show the
        // permission prompt.
        CommentUtil.openSettingPermission(this);
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onH5Event(EventBusModel events) {

        // Each code is handled by its own branch with an early return; codes not listed are
        // ignored.
        if (events.getCode().equals("h5yuyueSuccess")) {
            removeActivity(this);
            return;
        }
        if (events.getCode().equals("h5DisabledBack")) {
            // Disables the title bar's back image until an "h5EnableBack" event turns it back on.
            getMyTitleBarView().setLeftImageEnabled(false);
            return;
        }
        if (events.getCode().equals("h5EnableBack")) {
            getMyTitleBarView().setLeftImageEnabled(true);
            return;
        }
    }

    /**
     * Chrome client that maps JavaScript alert messages from the page to native actions and
     * reports each title to an optional TitleListener.
     */
    class ShareChromeClient extends WebChromeClient {
        final ActivityInfoActivity activity = ActivityInfoActivity.this;
        private TitleListener titleListener;
        private String activeId;
        /**
         * URL given by showShareError or onShareRetry, passed unchanged into PaymentData.
         */
        private String extraData;
        private String activeName;
        private Context context;

        public ShareChromeClient(Context context, String activeId, String extraData, String activeName) {
            this.context = context;
            this.activeId = activeId;
            this.extraData = extraData;
            this.activeName = activeName;
        }

        public void setTitleListener(TitleListener titleListener) {
            this.titleListener = titleListener;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i("test", newProgress + "");
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // 支付请求时弹出框发送的信息
            if (message.equals("buyactive")) {
                // A "buyactive" alert opens PaymentActivity; the active name and id travel as a
                // JSON string inside PaymentData, alongside extraData.
                Intent buyIntent = new Intent(context, PaymentActivity.class);
                Map extraData2 = new HashMap();
                extraData2.put("activename", activeName);
                extraData2.put("activeid", activeId);
                PaymentData paymentData = new PaymentData("buyactivity", extraData, "0", "ACTIVE", "ACTIVE", "0", JSONObject.toJSONString(extraData2));
                buyIntent.putExtra("paymentData", paymentData);
                context.startActivity(buyIntent);
            } else if (message.equals("needlogin")) {
                LoginUtil.login(context, "15", false);
            } else {
                // Any other alert text is shown as-is in a native dialog with a single button.
                new CommonAlertDialog(ActivityInfoActivity.this, 0).build().setMessage(message).setNegativeButton("确定", new ActivityInfoRetryClickListener(this)).show();
            }
            // 不再执行默认操作
            result.confirm();
            // Confirming the JsResult lets the page's blocked alert call return, and this happens
            // in all three branches alike.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The listener is optional; without one, titles reach only the base class.
            if (titleListener != null) {
                titleListener.onTitleReceived();
            }
        }
    }

    /**
     * Callback fired by ShareChromeClient each time the page reports a title.
     */
    public interface TitleListener {
        void onTitleReceived();
    }
}
