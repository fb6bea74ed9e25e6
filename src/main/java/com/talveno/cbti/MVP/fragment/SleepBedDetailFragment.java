/*
 * Shows status and sleep statistics for one bed device, identified by the equipmentid argument.
 * initViews registers for EventBus network events, shows the current network state, creates the
 * presenter, starts observing the bind and binds SleepDeviceService. initData then submits the
 * bind, and results come back through the SleepStatisticsCallback methods, which fill the text
 * views or reset them to "--". onDestroy undoes the service binding and the EventBus registration,
 * and the two buttons open a data screen or a device list for the same id.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.activity.MatDataActivity;
import com.talveno.cbti.MVP.model.SleepStatisticsModel;
import com.talveno.cbti.MVP.presenter2.SleepBedBindPresenter;
import com.talveno.cbti.MVP.presenter2.SleepBedBindPresenterImpl;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.SleepBedListActivity;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.service.SleepDeviceService;
import com.talveno.cbti.view.SleepStatisticsCallback;
import com.talveno.common_lib.CommentUtil;
import com.widget.circleprogressbar.SleepDeviceProgressBar;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class SleepBedDetailFragment extends BaseFragment implements SleepStatisticsCallback {
    static final String TAG = "SleepBedDetailFragment";
    /**
     * Records whether bindService succeeded, so onDestroy unbinds only a connection that exists;
     * unbinding one that was never bound throws IllegalArgumentException.
     */
    private boolean isServiceBound = false;
    /**
     * The same connection object must be passed to both bindService and unbindService.
     */
    private ServiceConnection serviceConnection = new SleepServiceConnection(this);
    SleepDeviceService sleepService;
    int lastState;
    int lastPosition;
    String equipmentId;
    @BindView(R.id.tv_sleep_statistical)
    TextView tvSleepStatistical;
    @BindView(R.id.tv_go_bed_time)
    TextView tvGoBedTime;
    @BindView(R.id.tv_sleep_time)
    TextView tvSleepTime;
    @BindView(R.id.tv_sleep_duration)
    TextView tvSleepDuration;
    @BindView(R.id.tv_average_heart_rate)
    TextView tvAverageHeartRate;
    @BindView(R.id.tv_max_heart_rate)
    TextView tvMaxHeartRate;
    @BindView(R.id.tv_min_heart_rate)
    TextView tvMinHeartRate;
    @BindView(R.id.ll_sleep_statistical)
    LinearLayout llSleepStatistical;
    @BindView(R.id.tv_sleep_detail)
    TextView tvSleepDetail;
    @BindView(R.id.tv_exception)
    TextView tvException;
    @BindView(R.id.main_progress_bar)
    SleepDeviceProgressBar mainProgressBar;
    private SleepBedBindPresenter presenter;

    public static SleepBedDetailFragment newInstance(String equipmentid) {

        Bundle args = new Bundle();
        args.putString("equipmentid", equipmentid);
        SleepBedDetailFragment fragment = new SleepBedDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sleep_device_detail;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        // The check prevents a second register call, which EventBus rejects with an exception, if
        // initViews runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        equipmentId = getArguments().getString("equipmentid");
        Log.d(TAG, "initView equipmentid=" + equipmentId);

        // A status of 0 is shown as disconnected; every other value is shown as good.
        int netStatus = CommentUtil.getNetStatus(getContext());
        Log.d(TAG, "netStatus==" + netStatus);
        if (netStatus == 0) {
            mainProgressBar.setNetStatus("网络:断开");
        } else {
            mainProgressBar.setNetStatus("网络:良好");
        }
        presenter = new SleepBedBindPresenterImpl(this);
        // presenter is created here and used in initData, so initData depends on initViews having
        // run first.
        presenter.observeBind(this, equipmentId);
        onEdit();

    }

    @Override
    protected void initData() {

        // With an empty id no bind is requested and a message is shown; onEdit also skips the
        // service, so the screen stays on its defaults.
        if (!TextUtils.isEmpty(equipmentId)) {
            presenter.submitBind("00001", equipmentId);
        } else {
            runOnMainThread("设备id为空");
        }


    }

    @Override
    public void onDestroy() {
        // Cleanup happens in onDestroy, so the service binding and event registration last as long
        // as the fragment instance, not just its view.
        super.onDestroy();
        if (isServiceBound) {
            getHostContext().unbindService(serviceConnection);
            isServiceBound = false;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStatisticsLoaded(SleepStatisticsModel model) {
        bindStatistics(model);
    }

    @Override
    public void onBack() {
        bindStatistics(null);
    }

    /**
     * Starts every value at "--" and replaces only the ones the model supplies; a null model,
     * passed from onBack, resets all six views. Durations are shown as hour + ":" + min without
     * padding, so 7 hours 5 minutes reads "7:5".
     */
    private void bindStatistics(SleepStatisticsModel model) {
        String gotobed = "--";
        String getup = "--";
        String sleeptime = "--";
        String deepminutes = "--";
        String lightminutes = "--";
        String wakeminutes = "--";
        if (model != null) {
            gotobed = TextUtils.isEmpty(model.tobed) ? "--" : model.tobed;
            getup = TextUtils.isEmpty(model.toup) ? "--" : model.toup;
            sleeptime = model.sleephideminutes == null ? "--" : model.sleephideminutes.hour + ":" + model.sleephideminutes.min;
            deepminutes = model.deepminutes == null ? "--" : model.deepminutes.hour + ":" + model.deepminutes.min;
            lightminutes = model.lightminutes == null ? "--" : model.lightminutes.hour + ":" + model.lightminutes.min;
            wakeminutes = model.wakeminutes == null ? "--" : model.wakeminutes.hour + ":" + model.wakeminutes.min;
        }
        tvGoBedTime.setText(gotobed);
        tvSleepTime.setText(getup);
        tvSleepDuration.setText(sleeptime);
        tvAverageHeartRate.setText(deepminutes);
        tvMaxHeartRate.setText(lightminutes);
        tvMinHeartRate.setText(wakeminutes);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceived(EventBusModel model) {
        // Only the two network codes change the view and other codes are ignored; code must be
        // non-null, since equals is called on it.
        String code = model.getCode();
        if (code.equals("net_work_connection")) {
            mainProgressBar.setNetStatus("网络:良好");
        } else if (code.equals("net_work_disconnection")) {
            mainProgressBar.setNetStatus("网络:断开");
        }
    }

    /**
     * 绑定睡眠设备服务
     */
    private void onEdit() {
        // BIND_AUTO_CREATE starts the service if it is not already running; the returned flag
        // records whether the bind was accepted.
        if (!TextUtils.isEmpty(equipmentId)) {
            Intent intent = new Intent(getHostContext(), SleepDeviceService.class);
            isServiceBound = getHostContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

    }

    @OnClick({R.id.tv_sleep_detail, R.id.tv_exception})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sleep_detail:
                // Passes the same fixed first argument as submitBind, together with this device's
                // id.
                MatDataActivity.start(getHostContext(), "00001", equipmentId);
                break;
            case R.id.tv_exception:
                if (!TextUtils.isEmpty(equipmentId)) {
                    Intent intent = new Intent(getHostContext(), SleepBedListActivity.class);
                    intent.putExtra("equipmentid", equipmentId);
                    startActivity(intent);
                } else {
                    runOnMainThread("暂无设备");
                }
                break;
        }
    }
}
