/*
 * Settings screen with the app version, the privacy policy and user agreement links, a
 * customer-service call and the login controls. initView adjusts the two login buttons to the
 * current login state, and onViewClicked routes each tap. The logout button asks for confirmation
 * first and hands the confirmed choice to MySettingLogoutClickListener. initFirstEnterViewModel
 * watches the user state through LogoutStateObserver before calling enter().
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.viewmodel.FirstEnterViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.LoadingView;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;

public class MySettingActivity extends BaseActivity {

    @BindView(R.id.tv_app_name)
    TextView tv_app_name;            //版本名称
    @BindView(R.id.bt_exit_login)
    Button bt_exit_login;            //退出登录
    @BindView(R.id.btn_logout)
    View btn_logout;                // 注销登录按钮
    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#FFFFFF");
        setMyTitle("设置");
        tv_app_name.setText("健康助手医院版 V" + CommentUtil.getAppVersionName(this));
        boolean isLogin = App.getUserData().isLogin();
        // When the user is logged out, the same button reads "登录" and still calls exitLogin, which
        // starts the LoginUtil flow. The separate logout button is hidden in that state.
        if (!isLogin) {
            bt_exit_login.setText("登录");
        }
        btn_logout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initHttpData() {
    }

    @OnClick({R.id.bt_exit_login, R.id.rl_ys_std, R.id.rl_use_std, R.id.rl_custom_tel, R.id.img_logo_icon, R.id.btn_logout})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_logout:
                // 注销登录
                new CommonAlertDialog(this, 0).build()
                        .setMessage("是否确定退出?")
                        .setPositiveButton("确定", new MySettingLogoutClickListener(this))
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.bt_exit_login:   //退出登录
                exitLogin();
                break;
            case R.id.rl_ys_std:        //隐私政策
                intent = new Intent(this, UserAgreeActivity.class);
                intent.putExtra("comefrom", "YSZC");
                startActivity(intent);
                break;
            case R.id.rl_use_std:        //用户协议
                // The user agreement opens without the "comefrom" extra, while the privacy policy
                // passes "YSZC" to the same activity.
                startActivity(UserAgreeActivity.class);
                break;
            case R.id.rl_custom_tel:      //客服电话
                CommentUtil.callCustomTel(this);
                break;
        }

    }

    final void initFirstEnterViewModel() {
        FirstEnterViewModel firstEnterViewModel = ViewModelProviders.of(this).get(FirstEnterViewModel.class);
        // The observer is attached before enter() starts the work, so the state change it produces
        // reaches LogoutStateObserver.
        firstEnterViewModel.getUserState().observe(this, new LogoutStateObserver(this));
        firstEnterViewModel.enter();
    }

    /**
     * 退出登录
     */
    private void exitLogin() {
        // Starts the login flow with "switch" and false, then removes this screen from the
        // activity stack and applies the splash transition.
        LoginUtil.login(this, "switch", false);
        removeActivity(this);
        overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }

}
