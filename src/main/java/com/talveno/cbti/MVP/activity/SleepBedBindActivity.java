/*
 * Runs the binding of a sleep care bed. The device id arrives in the ids extra (see start), and
 * initHttpData shows the loading bar and asks the presenter to bind that id. Results come back
 * through the StateView callbacks. On onStartAction the page broadcasts bind_device_success with
 * the id, finishes after 300 ms and has the presenter open the next page after 500 ms.
 * onStopAction (after 300 ms) and onReset show a dialog where the user types a device id, which
 * sends the same bind request again.
 */
package com.talveno.cbti.MVP.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.presenter2.SleepBedBindPresenter2;
import com.talveno.cbti.MVP.presenter2.SleepBedBindPresenterImpl2;
import com.talveno.cbti.MVP.view.StateView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.widget.circleprogressbar.ProgressState;
import com.widget.circleprogressbar.SleepDeviceLoadingBar;

import de.greenrobot.event.EventBus;

/**
 * @Description 睡眠护理床绑定页面
 */
public class SleepBedBindActivity extends BaseActivity implements StateView {
    private static final String TAG = "SleepBedBindActivity";
    @BindView(R.id.tv_bind_title)
    TextView tvBindTitle;
    @BindView(R.id.sleepDeviceLoadingBar)
    SleepDeviceLoadingBar sleepDeviceLoadingBar;
    //待绑定的设备id
    String deviceIds;
    private SleepBedBindPresenter2 presenter;

    /**
     * Entry point; codeId travels under the ids extra that initView reads.
     */
    public static void start(Context context, String codeId) {
        Intent intent = new Intent(context, SleepBedBindActivity.class);
        intent.putExtra("ids", codeId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_bind_sleep_bed;
    }

    @Override
    protected boolean shouldUseWhiteStatus() {
        return false;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#26244D");
        hideTitleBar();
        sleepDeviceLoadingBar.setClickable(false);
        tvBindTitle.setText("配置空床");
        // The value is null if the activity was started without the extra; it is passed unchanged
        // to the loading bar and to the bind request.
        deviceIds = getIntent().getStringExtra("ids");
        presenter = new SleepBedBindPresenterImpl2(this);
        // Bind results come back through onStartAction, onStopAction and onReset.
        presenter.observeBindResult(this);
    }

    @Override
    protected void initHttpData() {
        sleepDeviceLoadingBar.setProgressState(ProgressState.LOADING);
        sleepDeviceLoadingBar.setBindDeviceTextNum(deviceIds);
        // The dialog's retry sends the same first argument, so the two requests differ only in the
        // device id.
        presenter.bindSleepBed("00001", deviceIds);
    }

    @OnClick(R.id.sleepDeviceLoadingBar)
    void onViewClick(View view){
        int cid = view.getId();
        if (cid == R.id.sleepDeviceLoadingBar) {
            //绑定失败时点击返回上个页面
            presenter.closePage();
        }
    }

    @Override
    public void onStartAction() {
        //绑定成功
        EventBus.getDefault().post(new EventBusModel("bind_device_success",deviceIds));
        // Finish is scheduled at 300 ms and openPage at 500 ms, so this page closes before the
        // presenter opens the next one.
        sleepDeviceLoadingBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },300L);
        //界面跳转
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.openPage();
            }
        }, 500L);
    }

    @Override
    public void onStopAction() {
        // Waits 300 ms before showing the manual-entry dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showDeviceIdDialog();
            }
        }, 300L);
    }

    @Override
    public void onReset() {
        showDeviceIdDialog();
    }

    /**
     * 手动输入创建设备的DeviceId弹框
     */
    private void showDeviceIdDialog() {
        // Builds a new dialog on every call; its confirm button updates the loading bar and calls
        // the presenter in the same way as initHttpData.
        final Dialog dialog = new Dialog(SleepBedBindActivity.this, R.style.AlertDialogStyle);
        View contentView = LayoutInflater.from(SleepBedBindActivity.this).inflate(R.layout.dialog_input_sleep_deviceid, null);
        Button btn_ok = contentView.findViewById(R.id.dialog_btn_confirm);
        final EditText et_device_id = contentView.findViewById(R.id.et_device_id);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String deviceId = et_device_id.getText().toString().trim();
                // Empty or whitespace-only input is ignored and the dialog stays open, and it
                // cannot be dismissed by tapping outside.
                if(!deviceId.isEmpty()){
                    // The typed id replaces deviceIds, so a later success event posts this id
                    // rather than the one from the intent.
                    deviceIds = deviceId;
                    dialog.dismiss();
                    sleepDeviceLoadingBar.setProgressState(ProgressState.LOADING);
                    sleepDeviceLoadingBar.setBindDeviceTextNum(deviceIds);
                    presenter.bindSleepBed("00001", deviceIds);
                }
            }
        });
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // Resizes the window for the keyboard and keeps the keyboard hidden when the dialog first
        // gains focus.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Full screen width, with the height fitted to the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
