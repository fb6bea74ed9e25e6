/*
 * Shows the user's profile page and sends taps on its entries to other screens. initViews
 * registers the fragment for EventBus events and builds a MySettingPresenter over a
 * MySettingViewModel scoped to this fragment. The presenter is asked to refresh on every onResume
 * and on two refresh event codes. showSettingIndex and showMessage are the MySettingView callbacks
 * that put results on screen. A networkConnected flag decides whether taps open screens or only
 * show a no-network message. Most entries check the login flag first and start a login flow
 * instead when it is not "Y".
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.MyWalletNewActivity;
import com.talveno.cbti.MVP.presenter2.MySettingContract;
import com.talveno.cbti.MVP.presenter2.MySettingPresenter;
import com.talveno.cbti.MVP.view.MySettingView;
import com.talveno.cbti.MVP.viewmodel.MySettingViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.MedicalRecordBookActivity;
import com.talveno.cbti.activity.MyBaseInfoActivity;
import com.talveno.cbti.activity.MyCouponsListActivity;
import com.talveno.cbti.activity.MyDoctorAskActivity;
import com.talveno.cbti.activity.MyInfoActivity;
import com.talveno.cbti.activity.MyOrderActivity;
import com.talveno.cbti.activity.MySettingActivity;
import com.talveno.cbti.activity.MySleepCoinActivity;
import com.talveno.cbti.activity.MyTopicActivity;
import com.talveno.cbti.activity.RecommendAwardActivity;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MySettingIndexModel;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.cbti.view.scrollview.ObservableScrollView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class MySetting4Fragment extends BaseFragment implements MySettingView {
    @BindView(R.id.tv_my_title_left)
    TextView tvMyTitleLeft;
    @BindView(R.id.tv_my_title_center)
    TextView tvMyTitleCenter;
    @BindView(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @BindView(R.id.top_bar)
    FrameLayout top_bar;
    @BindView(R.id.img_my_user_headpic)
    MyImageView imgMyUserHeadpic;
    @BindView(R.id.tv_my_user_name)
    TextView tvMyUserName;
    @BindView(R.id.tv_my_login_notice)
    TextView tvMyLoginNotice;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;
    @BindView(R.id.tv_my_sleep_coin)
    TextView tvMySleepCoin;
    @BindView(R.id.tv_sleep_content)
    TextView tv_sleep_content;
    @BindView(R.id.tv_my_coupons)
    TextView tvMyCoupons;
    @BindView(R.id.tv_my_vip_service)
    TextView tvMyVipService;
    @BindView(R.id.iv_base_info)
    ImageView iv_base_info;

    @BindView(R.id.my_setting_cardview)
    CardView mySettingCardview;
    @BindView(R.id.ll_smda)
    LinearLayout llSmda;
    @BindView(R.id.ll_jyfwdd)
    LinearLayout llJyfwdd;
    @BindView(R.id.ll_blb)
    LinearLayout llBlb;
    @BindView(R.id.ll_scdd)
    LinearLayout llScdd;
    @BindView(R.id.ll_wdht)
    LinearLayout llWdht;
    @BindView(R.id.ll_tjyj)
    LinearLayout llTjyj;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    /**
     * Set from model.getEvaids() on each showSettingIndex call that gets a non-null model.
     */
    private String evaIds;
    /**
     * Created in initViews, and onResume and onEventMessage both call refresh on it, so initViews
     * must run before either of them.
     */
    private MySettingContract presenter;
    /**
     * Starts true so taps work before any network event arrives. Only the net_work_disconnection
     * event sets it to false. A connection event, or any non-null model reaching showSettingIndex,
     * sets it back to true.
     */
    private boolean networkConnected = true;
    private String pendingText;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_setting4;
    }

    @Override
    protected void initData() {
    }

    // 沉浸式状态栏的颜色与状态栏文字颜色是否为深色（黑色）
    @Override
    public void initImmersionBar() {
        // titleBarMarginTop adds a top margin to top_bar equal to the status bar height, so the
        // title bar sits below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(R.id.top_bar)
                .init();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected void initViews(View view) {
        // greenrobot EventBus throws if the same subscriber registers twice, so this check lets
        // initViews run again on the same instance without failing. onDestroy undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // comes back while the fragment lives.
        ViewModelProvider provider = ViewModelProviders.of(this);
        MySettingViewModel viewModel = provider.get(MySettingViewModel.class);
        presenter = new MySettingPresenter(this, viewModel);
        hideTitleBar();
        presenter.observeData();
        // These are the title alphas before any scroll: the left title is fully opaque and the
        // centered title group is fully transparent.
        tvMyTitleLeft.setAlpha(1);
        llTitleCenter.setAlpha(0);
        scrollview.setOnScrollChangedListener(new MySetting4ScrollListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the fragment returns to the foreground, for example after
        // coming back from a login screen or a screen opened by onViewClicked.
        presenter.refresh();
    }

    /**
     * Twelve view ids share this handler. cl_user_info and img_my_setting have no bound field in
     * this class and appear only here.
     */
    @OnClick({R.id.cl_user_info, R.id.tv_my_wallet, R.id.tv_my_sleep_coin, R.id.tv_my_coupons,
            R.id.tv_my_vip_service, R.id.ll_smda, R.id.ll_jyfwdd, R.id.ll_blb, R.id.ll_scdd,
            R.id.ll_wdht, R.id.ll_tjyj, R.id.img_my_setting})
    public void onViewClicked(View view) {
        // While the flag is false, no entry opens anything, settings included, and the no-network
        // text in the else branch is passed to runOnMainThread instead.
        if (networkConnected) {
            switch (view.getId()) {
                case R.id.img_my_setting:   //设置
                    startActivityByClass(MySettingActivity.class);
                    break;
                case R.id.cl_user_info:
                    // Only the exact string "Y" counts as logged in. Otherwise LoginUtil.login
                    // gets this entry's own code, "19" here. Each gated case below passes a
                    // different code, always with false as the third argument.
                    if (App.getUserData().getIslogin().equals("Y"))
                        startActivityByClass(MyInfoActivity.class);
                    else
                        LoginUtil.login(getHostContext(), "19", false);
                    break;
                case R.id.tv_my_wallet:
                    if (App.getUserData().getIslogin().equals("Y"))
                        startActivityByClass(MyWalletNewActivity.class);
                    else
                        LoginUtil.login(getHostContext(), "20", false);
                    break;
                case R.id.tv_my_sleep_coin:
                    if (App.getUserData().getIslogin().equals("Y"))
                        startActivityByClass(MySleepCoinActivity.class);// 我的睡眠币
                    else
                        LoginUtil.login(getHostContext(), "21", false);
                    break;
                case R.id.tv_my_coupons:
                    if (App.getUserData().getIslogin().equals("Y"))
                        startActivityByClass(MyCouponsListActivity.class);
                    else
                        LoginUtil.login(getHostContext(), "40", false);
                    break;
                case R.id.tv_my_vip_service:
                    // The VIP purchase screen and the settings screen are the only two entries
                    // opened without a login check. This one builds its Intent directly instead of
                    // going through startActivityByClass.
                    startActivity(new Intent(getHostContext(), BuyVipActivity.class));
                    break;
                case R.id.ll_smda://基本信息
                    if (App.getUserData().getIslogin().equals("Y")) {
                        startActivityByClass(MyBaseInfoActivity.class);
                    } else {
                        LoginUtil.login(getHostContext(), "23", false);
                    }
                    break;
                case R.id.ll_jyfwdd://寄药服务订单
                    if (App.getUserData().getIslogin().equals("Y"))
                        startActivityByClass(MyDoctorAskActivity.class);
                    else
                        LoginUtil.login(getHostContext(), "31", false);
                    break;
                case R.id.ll_blb://病历本
                    if (App.getUserData().getIslogin().equals("Y"))
                        startActivityByClass(MedicalRecordBookActivity.class);
                    else
                        LoginUtil.login(getHostContext(), "26", false);
                    break;
                case R.id.ll_scdd://商城订单
                    if (App.getUserData().getIslogin().equals("Y"))
                        startActivityByClass(MyOrderActivity.class);
                    else
                        LoginUtil.login(getHostContext(), "27", false);
                    break;
                case R.id.ll_wdht://我的话题
                    if (App.getUserData().getIslogin().equals("Y"))
                        startActivityByClass(MyTopicActivity.class);
                    else
                        LoginUtil.login(getHostContext(), "28", false);
                    break;
                case R.id.ll_tjyj://推荐有奖
                    if (App.getUserData().getIslogin().equals("Y"))
                        startActivityByClass(RecommendAwardActivity.class);
                    else
                        LoginUtil.login(getHostContext(), "30", false);
                    break;
            }
        } else {
            this.runOnMainThread("无网络连接，请检查您的网络!");
        }

    }

    @Override
    public void showSettingIndex(MySettingIndexModel model) {
        // A null model leaves every view as it was and leaves networkConnected unchanged.
        if (model == null) {
            return;
        }
        String tagText = "";
        // Vipdate takes priority over tag. With vipdate "" and tag "X", the notice shows "X". With
        // vipdate "D", it shows "D" whatever the tag is. If both are empty or null, the notice is
        // cleared.
        if (!TextUtils.isEmpty(model.getVipdate())) {
            tagText = model.getVipdate();
        } else if (!TextUtils.isEmpty(model.getTag())) {
            tagText = model.getTag();
        }
        tvMyLoginNotice.setText(tagText);

        // The name depends on the login flag, not on the model. When logged in it shows othername,
        // or an empty string if that is missing. When logged out it always shows the login prompt
        // text.
        if (App.getUserData().getIslogin().equals("Y")) {
            String name = model.getOthername();
            if (TextUtils.isEmpty(name)) {
                tvMyUserName.setText("");

            } else {
                tvMyUserName.setText(name);

            }
        } else {
            tvMyUserName.setText("点击登录");
        }


        // Any delivered model re-enables taps, even if no connection event arrived after a
        // disconnection.
        networkConnected = true;
        String headpic = model.getHeadpic();
        // Glide shows my_setting_icon while loading and keeps it when headpic is null or fails to
        // load. dontAnimate swaps the image in with no transition.
        com.bumptech.glide.Glide.with(getHostContext())
                .load(headpic).dontAnimate()
                .placeholder(R.drawable.my_setting_icon)
                .error(R.drawable.my_setting_icon)
                .into(imgMyUserHeadpic);

        String content = model.getContent();
        // Content "abc" is shown as "「 abc」", with a space only after the opening bracket. Empty
        // or null content clears the line.
        if (!TextUtils.isEmpty(content))
            tv_sleep_content.setText("「 " + content + "」");
        else
            tv_sleep_content.setText("");
        // The badge shows only when basic is exactly "N". Any other value, null included, hides it
        // with INVISIBLE, which keeps its layout space.
        if ("N".equals(model.getBasic())) {
            iv_base_info.setVisibility(View.VISIBLE);
        } else {
            iv_base_info.setVisibility(View.INVISIBLE);
        }
        evaIds = model.getEvaids();
    }

    @Override
    public void showMessage(String message) {
        // Routed through runOnMainThread, the same way as the no-network text in onViewClicked.
        this.runOnMainThread(message);
    }

    /**
     * Delivered on the main thread, so flag changes happen on the same thread where onViewClicked
     * reads the flag.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMessage(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        // Both refresh codes trigger the same reload as onResume. The two network codes only flip
        // the flag and load nothing. Any other code is ignored.
        if ("refresh_my_setting".equals(code)) {
            presenter.refresh();
        } else if ("updata_all_fr".equals(code)) {
            presenter.refresh();
        } else if (code.equals("net_work_connection")) {
            networkConnected = true;
        } else if (code.equals("net_work_disconnection")) {
            networkConnected = false;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a fragment that is being torn
        // down. The check mirrors the one in initViews.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
