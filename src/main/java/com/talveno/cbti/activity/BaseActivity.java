/*
 * Base for screens that need a logged-in user. When App has no user data, it restarts the app at
 * most once, guarded by the "killSelf" preference, and does not build the screen. Otherwise it
 * wraps the subclass layout in activity_base (unless isCustomLayout), binds views with
 * ButterKnife, inflates the shared title bar from a ViewStub, and then calls init, initView and
 * initHttpData in that order. It also switches the loading and no-data views over the content,
 * manages a wait dialog, colors the status bar and handles the double-back exit on the main
 * screen. While in the foreground it turns shared EventBus codes into dialogs or view-state
 * changes.
 */
package com.talveno.cbti.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.StatusBarUtil;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.dialog.LoadingDialog;
import com.talveno.cbti.view.titlebar.TitleBarView;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import me.leolin.shortcutbadger.ShortcutBadger;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    /**
     * The subclass view that setContentView added into main_base_bg. It stays null with a custom
     * layout or when that frame is missing, and then goneAllView, showHaveDateView, hideTitleBar
     * and setMyTitle do nothing.
     */
    private View realContentView;

    /**
     * Null when isCustomLayout or isCustomTitleBar returns true, or before onCreate inflates it,
     * so callers of getMyTitleBarView must allow for null.
     */
    public TitleBarView my_titlebar;
    @Nullable
    @BindView(R.id.view_stub_title_bar)
    ViewStub view_stub_title_bar;

    //是不是主Activity
    private boolean isMainActivity = false;

    //退出app的时候的返回时间间隔
    private long exitTime = 0;

    /**
     * When true, the back key on a non-main screen finishes it.
     */
    private boolean isNeedFinish = true;

    /**
     * Holds the result of StatusBarUtil.setStatusTextColor(true, this). judgeStatusColor uses it
     * to choose a white or a dark status bar.
     */
    protected boolean isLightStatusBar;

    /**
     * When false, baseActivityEvent ignores every shared code for this screen.
     */
    private boolean needUnify = true;

    //检测进入异常通知
    @Nullable
    @BindView(R.id.loading_img_show_base)
    ImageView loadingImgShowBase;
    @Nullable
    @BindView(R.id.loading_nodata_show_base)
    TextView loadingNodataShowBase;
    @Nullable
    @BindView(R.id.loading_text_show_base)
    TextView loadingTextShowBase;
    @Nullable
    @BindView(R.id.main_fr_no_data_click_base)
    TextView mainFrNoDataClickBase;

    @Nullable
    @BindView(R.id.no_data_show_base)
    LinearLayout noDataShowBase;
    /**
     * The base views above are optional because a custom layout may not contain them, so every
     * method that uses them checks for null first.
     */
    @Nullable
    @BindView(R.id.main_base_bg)
    View mainBaseBg;

    /**
     * Receives message 0, which stopDownLoading sends with an 800 ms delay.
     */
    private Handler handler = new BaseActivityNoDataHandler(this);

    /**
     * Created lazily by prepareWaitDialog and reused after that.
     */
    private LoadingDialog waitDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registration happens even when the user check below skips the screen setup, and
        // onDestroy unregisters in every case.
        EventBus.getDefault().register(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏

        // With no user data, the app restarts only if "killSelf" is not yet set. The flag is
        // written before the restart, so later calls with null data only log. In this branch no
        // layout is set, no views are bound, and the init methods are not called.
        if (App.getUserData() == null) {

            if (UserSPUtil.getBoolean("killSelf")) {
                System.out.println("onCreate 死了  已经启动过");

            } else {

                System.out.println("onCreate 死了  未启动");

                UserSPUtil.put("killSelf", true);

                HttpUtils.restartAPP(getApplicationContext());

            }


        } else {

            //如果没死
            if (isCustomLayout()) {

                // A custom layout fills the whole window. It calls the framework setContentView
                // directly, bypassing the override below, so the status bar color has to be set
                // here.
                super.setContentView(getContentLayoutRes());
                judgeStatusColor();

            } else {
                super.setContentView(R.layout.activity_base);
                // This calls the overridden setContentView(int), which places the subclass view
                // inside main_base_bg of activity_base.
                setContentView(getContentLayoutRes());

            }
            //注意顺序。。。1;默认调用的方法。2，自己实现的方法。
            unbinder = ButterKnife.bind(this);
            //bind ViewStub
            if (!isCustomLayout()) {
                if (!isCustomTitleBar()) {
                    //set导航栏 统一样式，其它的自己在需要的地方进行单独的更改。
                    my_titlebar = (TitleBarView) view_stub_title_bar.inflate();
                }
            }

            //设置相应的事件
            if (mainFrNoDataClickBase != null) {
                mainFrNoDataClickBase.setOnClickListener(new BaseActivityDownloadClickListener(this));
            }
            // By this point the bindings and the title bar are ready for the subclass hooks.
            init(savedInstanceState);
            initView();
            initHttpData();

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        isTop = true;

        // Same user check as in onCreate; it runs on every resume, including for screens that are
        // already built.
        if (App.getUserData() == null) {

            if (UserSPUtil.getBoolean("killSelf")) {
                System.out.println("onResume 死了  已经启动过");

            } else {

                System.out.println("onResume 死了  未启动");

                UserSPUtil.put("killSelf", true);

                HttpUtils.restartAPP(getApplicationContext());

            }


        }


    }


    /**
     * True between onResume and onPause. baseActivityEvent acts only while it is true, so only the
     * foreground screen shows the shared dialogs.
     */
    private boolean isTop = true;


    @Override
    protected void onPause() {
        super.onPause();
        isTop = false;
    }

    public void setNeedFinish(boolean need) {
        this.isNeedFinish = need;
    }

    protected void setBackgroundWhite() {
        setMainBackGround(R.drawable.white_big_bg);

    }

    protected void setBackgroundDeep() {
        setMainBackGround(R.drawable.evaluate_bg_x);
    }

    //设置主要背景
    protected void setMainBackGround(int id) {
        // All five base views must exist, otherwise nothing changes. Only the two drawables
        // handled here get matching loading and no-data colors; any other id changes only the
        // background.
        if (mainBaseBg != null && loadingImgShowBase != null && loadingTextShowBase != null && loadingNodataShowBase != null && mainFrNoDataClickBase != null) {

            mainBaseBg.setBackgroundResource(id);
            if (id == R.drawable.white_big_bg) {
                loadingImgShowBase.setImageResource(R.drawable.main_fr_loading1);
                loadingTextShowBase.setTextColor(Color.parseColor("#666666"));
                loadingNodataShowBase.setTextColor(Color.parseColor("#666666"));
                mainFrNoDataClickBase.setBackgroundResource(R.drawable.round_main_no_data_bg1);
                mainFrNoDataClickBase.setTextColor(Color.parseColor("#cccccc"));

            } else if (id == R.drawable.evaluate_bg_x) {
                loadingImgShowBase.setImageResource(R.drawable.main_fr_loading);
                loadingTextShowBase.setTextColor(Color.parseColor("#7fffffff"));
                loadingNodataShowBase.setTextColor(Color.parseColor("#7fffffff"));
                mainFrNoDataClickBase.setBackgroundResource(R.drawable.round_main_no_data_bg);
                mainFrNoDataClickBase.setTextColor(Color.parseColor("#22DEF0"));
            }

        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated with no parent, so the layout params come from the addView call below.
        View view = View.inflate(this, layoutResID, null);
        setContentView(view);

    }

    /**
     * 重载setContentView方法
     *
     * @param view
     * @see android.app.Activity#setContentView(android.view.View)
     */
    @Override
    public void setContentView(final View view) {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.main_base_bg);
        if (frameLayout != null) {
            // Index 0 places the content below any other children of main_base_bg in drawing
            // order.
            frameLayout.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            judgeStatusColor();
            realContentView = view;
        }
    }


    //隐藏一切view
    public void goneAllView() {
        // Both views are hidden together, and only when both exist.
        if (realContentView != null && noDataShowBase != null) {
            realContentView.setVisibility(View.GONE);
            noDataShowBase.setVisibility(View.GONE);
        }

    }

    //显示无数据界面
    public void showNoDateView() {
        // Hides the content first, then shows the no-data container, then schedules the delayed
        // handler message.
        goneAllView();
        if (noDataShowBase != null) {
            noDataShowBase.setVisibility(View.VISIBLE);
        }

        stopDownLoading();
    }

    //隐藏无数据界面
    public void showHaveDateView() {
        if (realContentView != null && noDataShowBase != null) {
            realContentView.setVisibility(View.VISIBLE);
            noDataShowBase.setVisibility(View.GONE);
        }

        stopDownLoading();
    }

    /**
     * Shows the no-data container and starts the loading spinner, which also calls the refreshView
     * hook.
     */
    public void limitHttpTime() {
        Log.d("BaseActivity", "limitHttpTime:startDowlading ");
        if (noDataShowBase != null) {
            noDataShowBase.setVisibility(View.VISIBLE);
        }
        startDowlading();
    }

    public void setNeedUnify(boolean needUnify) {
        this.needUnify = needUnify;
    }

    protected void init(Bundle savedInstanceState) {

    }

    /**
     * 返回内容布局的资源ID。
     *
     * @return 内容布局的资源ID。
     */
    protected abstract int getContentLayoutRes();

    /**
     * 初始化View。
     */
    protected abstract void initView();

    protected abstract void initHttpData();

    /**
     * 当网络有问题的时候，进行刷新；
     */
    protected void refreshView() {

    }

    //问题处理回调

    //1.失败。
    private void stopDownLoading() {
        // Sent even when the base views are absent; the handler receives it 800 ms later on this
        // activity's thread.
        handler.sendEmptyMessageDelayed(0, 800);
    }

    //2.刷新
    final void startDowlading() {


        // Needs all four views. It hides the retry button and the no-data text, shows the loading
        // text and image, spins the image at a constant speed, and then calls refreshView so the
        // subclass can retry its request.
        if (mainFrNoDataClickBase != null && loadingNodataShowBase != null && loadingTextShowBase != null && loadingImgShowBase != null) {

            mainFrNoDataClickBase.setVisibility(View.GONE);
            loadingNodataShowBase.setVisibility(View.GONE);
            loadingTextShowBase.setVisibility(View.VISIBLE);
            loadingImgShowBase.setVisibility(View.VISIBLE);

            Animation loadingAnimation1 = AnimationUtils.loadAnimation(this, R.anim.loading_round_rotate);
            LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
            loadingAnimation1.setInterpolator(lin);
            loadingImgShowBase.startAnimation(loadingAnimation1);
            refreshView();
        }

    }

    /**
     * showProgressDialog(int, int) does nothing unless this has already run.
     */
    public void prepareWaitDialog() {
        if (waitDialog == null) {
            waitDialog = new LoadingDialog(this);
        }
    }

    public void showProgressDialog(int color, int style) {
        if (waitDialog != null) {
            waitDialog.setSpinColor(color);
            waitDialog.setSpinStyle(style);
            waitDialog.show();
        }
    }

    /**
     * Creates the dialog if needed and does not call show() again while it is already showing.
     */
    public void showProgressDialog() {
        prepareWaitDialog();
        if (waitDialog != null && !waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * 沉浸状态栏（4.4以上系统有效）
     */
    protected void lucencyNotification() {
        // KITKAT is API 19; on older versions nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }


    /**
     * 隐藏titlebar
     */
    protected void hideTitleBar() {
        // Needs realContentView as well as the title bar, so with a custom layout it has no
        // effect.
        if (realContentView != null && my_titlebar != null) {

            my_titlebar.setVisibility(View.GONE);

        }
    }

    //别人用的时候
    public void setMyTitle(String title) {
        // Same condition as hideTitleBar, so titles set on custom layouts are ignored.
        if (realContentView != null && my_titlebar != null) {
            my_titlebar.setTittle(title);
        }
    }

    /**
     * 根据是否使用白色状态栏设置状态栏颜色
     *
     */
    private void judgeStatusColor() {
        //设置statusbar的颜色
        if (shouldUseWhiteStatus()) {

            // Example: if shouldUseWhiteStatus is true but the call returns false, the bar becomes
            // #1E203E instead of white.
            isLightStatusBar = StatusBarUtil.setStatusTextColor(true, this);
            if (isLightStatusBar) {
                setStatueBarColor("#FFFFFF");
            } else {
                setStatueBarColor("#1E203E");
            }
        } else {
            setStatueBarColor("#1E203E");
        }

    }

    /**
     * 修改statueBarColor
     *
     */
    protected void setStatueBarColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        CommentUtil.setStatueBarColor(this, Color.parseColor(color));

    }

    /**
     * 如果需要进行返回键的更改，就可以直接进行修改监听器的操作。
     *
     */
    public TitleBarView getMyTitleBarView() {
        return my_titlebar;
    }


    /**
     * 控制左上角返回键是否显示，子类去调用。
     *
     */
    protected void setIsVisiableBack(boolean isvisiable) {
        if (my_titlebar != null) {
            my_titlebar.setLeftImageVisible(isvisiable);
        }

    }

    /**
     * 销毁指定的Activity,在基类
     *
     */
    public void removeActivity(Activity _activity) {
        // Only calls finish() on the activity passed in, which may be a different activity from
        // this one.
        _activity.finish();
    }

    /**
     * 显示Toast消息
     */
    public void showToast(String message) {
        // Uses the application context, so the toast does not depend on this activity staying
        // alive.
        CommentUtil.showSingleToast(App.getInstance(), message);

    }

    /**
     * 启动Activity
     *
     */
    public void startActivity(Class<?> targetActivity) {
        CommentUtil.startActivity(this, targetActivity);

    }

    /**
     * 设置是不是主Activity.
     *
     */
    protected void setMainActivity(boolean _isMainActivity) {
        this.isMainActivity = _isMainActivity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isMainActivity) {
                // exitTime starts at 0, so the first press always shows the toast. Presses at
                // 10000 ms and then 11500 ms finish the screen and end the process with
                // System.exit(0); presses at 10000 ms and then 12500 ms show the toast again.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    showToast("再按一次退出程序");
                    exitTime = System.currentTimeMillis();
                } else {
                    removeActivity(this);
                    System.exit(0);
                }
                return true;
            } else {

                // After finishing, the call still falls through to super.onKeyDown.
                if (isNeedFinish) {
                    removeActivity(this);
                }
            }


        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        //让进度条消失。
        dismissProgressDialog();

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void baseActivityEvent(EventBusModel message) {
        //需要的部分才共同去执行。
        if (isTop && needUnify) {
            // getCode() must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (message.getCode()) {
                case "SystemException": {
                    new CommonAlertDialog(this, 0).build().setMessage("系统出错啦，请稍后再试").setNegativeButton("知道啦", new BaseActivitySystemExceptionEmptyClickListener(this)).show();

                }
                //1.如果是系统错误，就直接去显示
                break;
                case "OperationFailedException": {
                    // For this code the event object must be the message String; any other type
                    // fails the cast.
                    final String msg = (String) message.getObject();
                    new CommonAlertDialog(this, 0).build().setMessage(msg).setNegativeButton("知道啦", new BaseActivityOperationFailedEmptyClickListener(this)).show();

                }
                //2.如果是业务错误，就直接去显示
                break;
                case "OperationLogoutException": {
                    //2.这是登录异常的处理
                    String msg = (String) message.getObject();

                    // The dialog cannot be cancelled, so the user has to press the button, whose
                    // listener is a BaseActivityReLoginListener.
                    new CommonAlertDialog(this, 0).build().setMessage(msg).setCancelable(false).
                            setNegativeButton("知道啦", new BaseActivityReLoginListener(this)).show();
                    // Clears the badge count on the launcher icon.
                    ShortcutBadger.removeCount(this);

                }

                //3.这儿表示登陆过期的信息处理
                break;

                // These codes let other components switch this screen between its content, no-data
                // and loading states through EventBus.
                case "baseActivityshowHaveDateView": {
                    Log.d("BaseActivity", "baseActivityEvent: baseActivityshowHaveDateView");
                    showHaveDateView();


                }
                break;
                case "baseActivityshowNoDateView": {
                    Log.d("BaseActivity", "baseActivityEvent: baseActivityshowNoDateView");
                    showNoDateView();


                }
                break;

                case "baseActivitylimitHttpTime": {
                    Log.d("BaseActivity", "baseActivityEvent: baseActivitylimitHttpTime");
                    limitHttpTime();
                }
                break;
            }
        }
    }

    /**
     * 是否需要白色的Statusbar
     */
    protected boolean shouldUseWhiteStatus() {
        // By default the white status bar is attempted; override and return false to always use
        // #1E203E.
        return true;
    }

    //是否自定义布局
    protected boolean isCustomLayout() {
        // Returning true skips activity_base, the title bar and the base loading views.
        return false;
    }

    //是否自定义更改titlebar 修改主标题左右两边功能（点击事件，图片等）
    protected boolean isCustomTitleBar() {
        // Returning true skips inflating the shared title bar, so the subclass must provide its
        // own.
        return false;
    }
}
