/*
 * Runs the phone and SMS-code sign-in screen. A countdown view requests the code, a combined
 * stream of both input fields drives the submit button, and submitLogin validates input before
 * handing it to the presenter. The presenter reports back through the LoginView callbacks:
 * onLoginClick starts the countdown, while showLoginResult and onRegisterClick post EventBus
 * events and close the screen. Keyboard callbacks slide the form body up so the fields stay
 * visible, and back down when the keyboard closes. The subscription made in initView is disposed
 * in onDestroy.
 */
package com.talveno.cbti.MVP.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.presenter2.LoginPresenterImpl;
import com.talveno.cbti.MVP.presenter2.ShareLauncher;
import com.talveno.cbti.MVP.view.LoginView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.UserAgreeActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.LoginDataModel;
import com.talveno.cbti.utils.KeyboardWatcher;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.CountDownTextView;
import com.talveno.cbti.view.PhoneEditText;

import de.greenrobot.event.EventBus;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity implements LoginView, KeyboardWatcher.SoftKeyboardStateListener {
    @BindView(R.id.tv_count_down)
    CountDownTextView tv_count_down;
    @BindView(R.id.et_tel)
    PhoneEditText et_tel;
    @BindView(R.id.et_validate_code)
    EditText et_validate_code;
    @BindView(R.id.body)
    ConstraintLayout body;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.divider_phone)
    View divider_phone;
    @BindView(R.id.divider_validate_code)
    View divider_validate_code;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    /**
     * Source tag passed to the presenter on submit; it falls back to "main" when the launching
     * intent has no "loginfrom" extra or an empty one.
     */
    private  String loginFrom;
    private Disposable disposable;
    private int screenHeight = 0;  // 获取屏幕高度
    private KeyboardWatcher keyboardWatcher ;
    ShareLauncher presenter;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#ffffff");
        hideTitleBar();
        initCountDown();
        // Posts a "close_main_activity" event as soon as the screen is built, before any input is
        // taken.
        EventBus.getDefault().post(new EventBusModel("close_main_activity",null));
        loginFrom = getIntent().getStringExtra("loginfrom");
        if(TextUtils.isEmpty(loginFrom)){
            loginFrom = "main";
        }
        presenter = new LoginPresenterImpl(this);
        screenHeight = getResources().getDisplayMetrics().heightPixels; //获取屏幕高度
        // Watches the root content view so that this activity receives the keyboard open and close
        // callbacks below.
        keyboardWatcher = new KeyboardWatcher(findViewById(android.R.id.content));
        keyboardWatcher.addSoftKeyboardStateListener(this);
        et_tel.setOnFocusChangeListener(new LoginPhoneFocusListener(this));
        et_validate_code.setOnFocusChangeListener(new LoginValidateCodeFocusListener(this));
        // Runs last so the fields it observes are already bound and have their focus listeners.
        bindLoginStreams();
    }

    /**
     * Configures the idle label and the running label (prefix, remaining count, suffix, with no
     * time formatting) in seconds. Clicks are ignored while counting, and the click listener
     * requests the code. The countdown itself is only started from onLoginClick.
     */
    private void initCountDown() {
        tv_count_down.setNormalText("获取验证码")
                .setCountDownText("已发送(", "s)")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setTimeUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new LoginCountDownFinishListener(this))
                .setOnCountDownTickListener(new LoginCountDownTickListener(this))
                .setOnCountDownFinishListener(new LoginCountDownStartListener(this))
                .setOnClickListener(new LoginSendCodeClickListener(this));
    }

    @Override
    protected void initHttpData() {

    }


    private void bindLoginStreams() {
        // combineLatest emits nothing until both text sources have emitted once, then emits again
        // on every change to either field; each combined value goes to LoginButtonEnabler.
        disposable = Observable.combineLatest(Observable.create(new LoginPhoneTextObservable(this)),
                Observable.create(new LoginValidateCodeTextObservable(this)),
                new LoginInputCombiner(this))
                .subscribe(new LoginButtonEnabler(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the input subscription so it stops driving the button once the activity is gone.
        disposable.dispose();
    }

    /**
     * Both agreement links open UserAgreeActivity; only the privacy link adds comefrom "YSZC",
     * which is how the two are told apart.
     */
    @OnClick({R.id.btn_ok, R.id.iv_close, R.id.tv_agreement_link, R.id.tv_agreement_link2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok://提交登录
                submitLogin();
                break;
            case R.id.tv_agreement_link2://隐私政策
                Intent intent = new Intent(this, UserAgreeActivity.class);
                intent.putExtra("comefrom", "YSZC");
                startActivity(intent);
                break;
            case R.id.tv_agreement_link://用户协议
                startActivity(UserAgreeActivity.class);
                break;
            case R.id.iv_close://关闭页面
                finish();
                break;
        }

    }


    /**
     * Checks run in order and stop at the first failure with a centred warning toast. For example,
     * a legal phone with code "12345" passes the first three checks but fails the length check (5
     * != 6), so the presenter is never called.
     */
    private void submitLogin() {
        String tel = et_tel.getTextString();
        if (TextUtils.isEmpty(tel)) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(this, "请输入门诊号", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }
        if (!LoginUtil.isPhoneLegal(tel)) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(this, "手机号不合法", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }
        // The code is trimmed first, so " 123456 " counts as six characters.
        String password = et_validate_code.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }
        if(password.length() !=6){
            xyz.bboylin.universaltoast.UniversalToast.makeText(this, "短信验证码长度不正确", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }
        // Only reached when the phone is non-empty and legal and the code is exactly 6 characters.
        presenter.share(this,tel,password,loginFrom);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.ac_no, R.anim.ac_down);
    }


    @Override
    public void onForgetPassword() {

    }

    @Override
    public void onLoginClick() {
        xyz.bboylin.universaltoast.UniversalToast.makeText(this, "短信已发送", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showSuccess();
        tv_count_down.startCountDown(60L);
        et_validate_code.requestFocus();
    }

    @Override
    public void showLoginResult(LoginDataModel model) {
        EventBus.getDefault().post(new EventBusModel("refresh_immediately", null));
        model.getIds();
        finish();
        overridePendingTransition(R.anim.ac_no, R.anim.ac_down);
    }

    @Override
    public void onRegisterClick() {
        EventBus.getDefault().post(new EventBusModel("refresh_login", null));
        startActivity(MainActivity.class);
        finish();
        overridePendingTransition(R.anim.ac_no, R.anim.ac_down);
    }

    @Override
    public void showUserInfo(LoginDataModel model) {
        xyz.bboylin.universaltoast.UniversalToast.makeText(this, "登录成功", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showSuccess();
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardSize) {
        int [] location = new int[2];
        body.getLocationOnScreen(location);
        int  x = location[0];
        int y = location[1];
        int height = body.getHeight();
        int distanceToBottom =  screenHeight - y - height;
        if(keyboardSize >distanceToBottom){
            ObjectAnimator animator = ObjectAnimator.ofFloat(body,
                    "translationY", 0, -(keyboardSize-distanceToBottom-22));
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
    }

    @Override
    public void onSoftKeyboardClosed() {
        // Starts from the current translation, so an interrupted slide-up returns smoothly; if the
        // body never moved, this animates from 0 to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(body, "translationY",body.getTranslationY(), 0);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

}
