/*
 * Lets the user type a phone number and a six-digit SMS code, ask for the code through a countdown
 * view, and submit the code to save the phone. initView wires focus listeners, a soft-keyboard
 * watcher and an RxJava combineLatest stream over both inputs, whose combined result drives the OK
 * button. The stream's Disposable is stored and released in onDestroy. A click on the countdown
 * view goes to a listener that can call sendSmsCode, and the OK button runs submit, which
 * validates in a fixed order before savePhone posts the code. When the keyboard opens, the form
 * body slides up just far enough to clear it, and it slides back when the keyboard closes.
 */
package com.talveno.cbti.MVP.activity;

import android.animation.ObjectAnimator;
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

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.KeyboardWatcher;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.CountDownTextView;
import com.talveno.cbti.view.PhoneEditText;
import com.talveno.common_lib.CommentUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ChangePhoneActivity extends BaseActivity implements KeyboardWatcher.SoftKeyboardStateListener {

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
     * Full display height in pixels, read once in initView. onSoftKeyboardOpened measures the
     * body's bottom gap against it, so it stays 0 until initView has run.
     */
    private int screenHeight = 0;

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        hideTitleBar();
        initCountDown();
        screenHeight = this.getResources().getDisplayMetrics().heightPixels; //获取屏幕分辨率高度
        // The watcher observes the activity's content root. It only reports to this activity after
        // addSoftKeyboardStateListener is called below.
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher(findViewById(android.R.id.content));

        et_tel.setListener(new ChangePhoneFocusListener(this));
        et_validate_code.setOnFocusChangeListener(new ValidateCodeFocusListener(this));

        keyboardWatcher.addSoftKeyboardStateListener(this);

        observeInputs();
    }

    private void observeInputs() {
        // combineLatest emits only after the phone source and the code source have each emitted at
        // least once. After that it emits on every change to either one, passing the latest pair
        // to the combiner, and the consumer applies the combiner's result. The Disposable is kept
        // so onDestroy can stop the stream.
        subscription = Observable.combineLatest(Observable.create(new PhoneInputObservable(this)),
                Observable.create(new ValidateCodeInputObservable(this)),
                new ButtonEnableCombiner(this))
                .subscribe(new ButtonEnableConsumer(this));
    }

    private Disposable subscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the input stream, so its callbacks stop touching this activity's views
        // after destruction.
        subscription.dispose();
    }

    private void initCountDown() {
        // Sets the countdown to run in seconds, shown as plain seconds between the two text
        // fragments. It is not clickable while counting and does not keep running after close. The
        // start, tick and finish listeners and the click listener that handles the SMS request are
        // attached here.
        tv_count_down.setNormalText("获取验证码").setCountDownText("已发送(", "s)").setCloseKeepCountDown(false)
                .setCountDownClickable(false).setShowFormatTime(false)
                .setTimeUnit(TimeUnit.SECONDS).setOnCountDownStartListener(new ChangePhoneCountDownListener(this))
                .setOnCountDownTickListener(new ChangePhoneCountDownTickListener(this))
                .setOnCountDownFinishListener(new CountDownFinishColorListener(this))
                .setOnClickListener(new PhoneSubmitClickListener(this));
    }

    /**
     * Package-private so listener classes in this package can call it. It sends the MD5 of the
     * device id together with the phone as username, and ChangePhoneSmsCallback receives the
     * result.
     */
    final void sendSmsCode(String phone) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, Object> map = new HashMap<>();
        map.put("deviceid", SafeUtils.MD5(CommentUtil.getDeviceId(App.getInstance())));
        map.put("username", phone);
        String url = "https://api.patient-portal.example/v3/patient/Login/sms";
        httpUtils.request(url, map, new ChangePhoneSmsCallback(this));
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_change_phone;
    }

    @OnClick({R.id.iv_close, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a centered warning toast:
     * empty phone, phone rejected by LoginUtil, empty code, then code length not 6. For example,
     * "12345" passes the empty check and fails the length check. savePhone runs only when every
     * check passes.
     */
    private void submit() {
        String phone = et_tel.getTextString();
        if (TextUtils.isEmpty(phone)) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(ChangePhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT)
                    .setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }
        if (!LoginUtil.isPhoneLegal(phone)) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(ChangePhoneActivity.this, "手机号不合法", Toast.LENGTH_SHORT)
                    .setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }
        // The code is trimmed so that surrounding spaces don't count toward the six-character
        // length.
        String validCode = et_validate_code.getText().toString().trim();
        if (TextUtils.isEmpty(validCode)) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(ChangePhoneActivity.this, "请输入短信验证码", Toast.LENGTH_SHORT)
                    .setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }
        if (validCode.length() != 6) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(ChangePhoneActivity.this, "短信验证码长度不正确", Toast.LENGTH_SHORT)
                    .setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }
        savePhone(validCode);
    }

    private void savePhone(String validCode) {
        // The request carries the hashed device id and the SMS code, with cache type 4 set on this
        // HttpUtils instance. ChangePhoneCallback handles the response.
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setCacheType(4);
        Map<String, Object> map = new HashMap<>();
        map.put("deviceid", SafeUtils.MD5(CommentUtil.getDeviceId(App.getInstance())));
        map.put("smscode", validCode);
        httpUtils.request("https://api.patient-portal.example/v3/patient/Personal/savePhone",
                map, new ChangePhoneCallback(this));
    }

    @Override
    public void finish() {
        // Every exit goes through here, including the close icon, so each one plays the downward
        // exit animation.
        super.finish();
        overridePendingTransition(R.anim.ac_no, R.anim.ac_down);
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        int[] location = new int[2];
        this.body.getLocationOnScreen(location);
        int bodyLeft = location[0];
        int bodyTop = location[1];
        // Gap between the body's bottom edge and the bottom of the screen. Example: screen 1920,
        // body top 600, body height 1000 gives a gap of 320, so an 800 px keyboard moves the body
        // by -(800 - 320) = -480.
        int bodyBottomMargin = screenHeight - (bodyTop + this.body.getHeight()); // 软键盘与body的距离
        // If the keyboard fits inside the gap, the body stays where it is.
        if (keyboardHeightInPx > bodyBottomMargin) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.body, "translationY", 0, -(keyboardHeightInPx - bodyBottomMargin));
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }

    }

    @Override
    public void onSoftKeyboardClosed() {
        // Animates from the current translation back to 0, so it still works if the opening
        // animation was cut short or never moved the body.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.body, "translationY", this.body.getTranslationY(), 0);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
