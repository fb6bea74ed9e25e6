/*
 * Shows one web page in a Tencent X5 WebView, chosen by an integer type in the launching Intent,
 * with the user's unquid and mobile added as query parameters. start() puts the type, title,
 * unquid and mobile extras into the Intent, and initView() reads them back, picks the URL,
 * configures the WebView and loads it. The page can reach native code through the JavaScript
 * bridge named "android". EventBus codes sent back from the page close the screen, enable or
 * disable the title bar back button, or reload the clinic page after login. The back key walks the
 * web history before the base class handles it.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.AndroidInterface;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class AppointmentWebViewActivity extends BaseActivity {

    /**
     * Type codes that initView() switches on. Any value not listed here goes to the default
     * branch, which loads the same clinic page as TYPE_CLINIC_VIEW.
     */
    public static final int TYPE_APPOINTMENT = 0;//跳到》》我的预约

    public static final int TYPE_GUIDE = 1;//跳到》》获取帮助页面

    public static final int TYPE_APPOINTMENT_LIST = 2;//跳到》》预约列表页面

    public static final int TYPE_INSPECT_LIST = 3;//跳到》》 检查报告列表

    public static final int TYPE_COST_LIST = 4;//跳到》》 费用单列表


    public static final int TYPE_EMPTY = 5;//空


    public static final int TYPE_CLINIC_VIEW = 6;//跳转到诊所

    /**
     * start() writes the Intent extras under these keys and initView() reads them back, so a
     * caller that builds its own Intent must use the same keys.
     */
    public static final String appointmentComeTypeKey = "appointment_come_type";


    /**
     * appointmentComeTypeKey 需要通过这个来Router 跳到哪个界面
     * unquidKey 用户Unquid
     * mobileKey 用户电话
     * titleKey 顶部名称
     */

    @BindView(R.id.appointment_webview)
    WebView appointmentWebvew;
    public static final String unquidKey = "lg_unquid";
    public static final String mobileKey = "mobile";
    public static final String titleKey = "title";

    /**
     * The title may be null or empty; initView() then skips setMyTitle and keeps the title bar's
     * existing text.
     */
    public static void start(Context context, int type, String title, String unquid, String mobile) {
        Intent intent = new Intent(context, AppointmentWebViewActivity.class);
        intent.putExtra(appointmentComeTypeKey, type);
        intent.putExtra(unquidKey, unquid);
        intent.putExtra(mobileKey, mobile);
        intent.putExtra(titleKey, title);
        context.startActivity(intent);
    }


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_appointment_webview;
    }

    @Override
    protected void initView() {
        // The title bar exists here because this screen uses the base layout and the default title
        // bar, which BaseActivity inflates before it calls initView().
        getMyTitleBarView().setBackClickListener(new AppointmentWebBackListener(this));
        Intent intent = getIntent();
        // If the Intent has no type extra, the type is TYPE_APPOINTMENT.
        int type = intent.getIntExtra(appointmentComeTypeKey, TYPE_APPOINTMENT);
        String unquid = intent.getStringExtra(unquidKey);
        String mobile = intent.getStringExtra(mobileKey);
        String title = intent.getStringExtra(titleKey);
        if (!TextUtils.isEmpty(title)){
            setMyTitle(title);
        }
        String url;
        // Java matches the case by value, so putting default first does not change which branch
        // runs. For example, type 5 takes the TYPE_EMPTY branch and loads the unquid extra itself
        // as the URL, so for that type the caller must pass a full URL in place of the unquid.
        switch (type) {

            default:
                // App.getUserData() is non-null here, because BaseActivity only calls initView()
                // when user data is present.
                url = "https://patient.service.example/v3/patient/Clinicview/index?userid=" + App.getUserData().getUserid();
                break;
            case TYPE_EMPTY://空
                url = unquid;
                break;
            case TYPE_APPOINTMENT://跳到》》我的预约
                // The values are concatenated as they are, without encoding; a null unquid or
                // mobile becomes the text "null" in the query.
                url = "http://test.appointment.example/wechat/appoint/index?lg_unquid=" + unquid + "&mobile=" + mobile;

                break;
            case TYPE_GUIDE://跳到》》获取帮助页面
                url = "http://test.appointment.example/wap/Index/guide";
                break;
            case TYPE_APPOINTMENT_LIST://跳到》》预约列表页面
                url = "http://test.appointment.example/wechat/appoint/appointList?lg_unquid=" + unquid + "&mobile=" + mobile;
                break;

            case TYPE_COST_LIST://跳到》》 费用单列表
                url = "http://test.appointment.example/wechat/cost/getcostlist?lg_unquid=" + unquid + "&mobile=" + mobile;
                break;
            case TYPE_INSPECT_LIST://跳到》》 检查报告列表
                url = "http://test.appointment.example/wechat/inspect/getinspectlist?lg_unquid=" + unquid + "&mobile=" + mobile;
                break;

            case TYPE_CLINIC_VIEW://跳到》》诊所
                url = "https://patient.service.example/v3/patient/Clinicview/index?userid=" + App.getUserData().getUserid();
                break;
        }

        // These settings are applied before loadUrl, so the first page load already uses them.
        WebSettings settings = appointmentWebvew.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages loaded in this view can call the methods that AndroidInterface exposes through a
        // global JavaScript object named android.
        appointmentWebvew.addJavascriptInterface(new AndroidInterface(this), "android");
        appointmentWebvew.setWebChromeClient(new WebChromeClient());
        appointmentWebvew.setWebViewClient(new AppointmentWebViewClient(this));
        // url is assigned in every branch of the switch above, including default, so it is always
        // set here.
        appointmentWebvew.loadUrl(url);
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page while the WebView has history. After that the base
        // handler runs, which finishes this non-main screen when isNeedFinish is true (the
        // default).
        if (keyCode == KeyEvent.KEYCODE_BACK && appointmentWebvew.canGoBack()) {
            appointmentWebvew.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 接受h5回调的eventbus
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(EventBusModel event) {
        // BaseActivity registers this object with EventBus, so both this method and
        // baseActivityEvent receive each EventBusModel. The codes handled here are different from
        // the ones the base class handles.
        if (event.getCode().equals("h5yuyueSuccess")) {

            //接受h5传回来的预约成功 直接关闭
            removeActivity(this);

        } else if (event.getCode().equals("h5DisabledBack")) {

            // 接收到隐藏以后的返回键
            getMyTitleBarView().setLeftImageEnabled(false);
        } else if (event.getCode().equals("h5EnableBack")) {

            // 接收到显示
            getMyTitleBarView().setLeftImageEnabled(true);

        } else if (event.getCode().equals("appointment_web_login_success")) {

            //调回主页重新加载
            System.out.println("--userid:" + App.getUserData().getUserid());
            // After a login inside the page, the clinic page is reloaded with the current user id,
            // whatever type the screen was opened with.
            String url = "https://patient.service.example/v3/patient/Clinicview/index?userid=" + App.getUserData().getUserid();
            System.out.println("--newUrl:" + url);
            appointmentWebvew.loadUrl(url);

        }

    }

}
