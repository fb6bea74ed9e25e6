/*
 * Runs the home page. MainDataObserver hands each loaded IndexModel back here, and this class
 * schedules sleep and medicine alarms, shows first-run guides, and checks once for a new app
 * version. It also decides whether to show the full ad or only refresh it. refresh, reload and
 * onError each start a different view-model loader. view is cast to MainFragment5V and used as the
 * lifecycle owner, so it must be that fragment.
 */
package com.talveno.cbti.MVP.presenter2;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.fragment.MainFragment5V;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.MVP.model.MedicineDiaryRemind;
import com.talveno.cbti.MVP.view.Main5View;
import com.talveno.cbti.MVP.viewmodel.MainFragmentViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.GuideMusicActivity;
import com.talveno.cbti.activity.GuideYiZhuActivity;
import com.talveno.cbti.config.ReminderType;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.SPUtils;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;

public class MainPresenterImpl implements MainPresenter {

    private static final String TAG = "Main4PresenterImpl";
    IndexModel indexModel;
    /**
     * Starts true and is cleared on first use, so checkVersion runs at most once per presenter
     * instance.
     */
    private boolean versionChecked = true;
    MainFragmentViewModel viewModel;
    Main5View view;

    public MainPresenterImpl(MainFragmentViewModel viewModel, Main5View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void observeData() {
        viewModel.getResult().observe(view, new MainDataObserver(this));
    }

    /**
     * Opens at most one guide per call: the doctor-advice guide first, then the relax-music guide
     * on a later call. Each flag is saved before its activity starts, so a guide does not open
     * twice. applyIndexModel runs only once both flags are set, so loads that open a guide skip
     * the version check and the ad handling.
     */
    void showGuidesThen(IndexModel indexModel) {
        if (view != null) {
            Activity activity = ((MainFragment5V) view).getActivity();
            if (activity != null) {
                boolean done = SPUtils.getInstance().getBoolean("done_doctor_advice_guide");
                if (!done) {
                    SPUtils.getInstance().put("done_doctor_advice_guide", true);
                    activity.startActivity(new Intent(activity, GuideYiZhuActivity.class));
                    activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                } else {
                    done = SPUtils.getInstance().getBoolean("done_relax_music_guide");
                    if (!done) {
                        SPUtils.getInstance().put("done_relax_music_guide", true);
                        activity.startActivity(new Intent(activity, GuideMusicActivity.class));
                        activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    } else {
                        applyIndexModel(indexModel);
                    }
                }
            }
        }
    }

    @Override
    public void applyIndexModel(IndexModel indexModel) {
        if (versionChecked) {
            versionChecked = false;
            checkVersion(indexModel.version);
        }
        handleActiveAd(indexModel);
    }

    @Override
    public void refresh() {
        viewModel.loadHome();
    }

    @Override
    public void reload() {
        viewModel.loadIndexRx();
    }

    @Override
    public void onError() {
        viewModel.loadIndexStream();
    }

    private void checkVersion(IndexModel.VersionBean versionBean) {
        // The version code is split on dots: "3.2.1" gives {"3","2","1"}, which is passed to
        // shouldDownLoad together with the app instance.
        String[] cc = versionBean.code.split("\\.");
        if (CommentUtil.shouldDownLoad(App.getInstance(), cc)) {
            EventBus.getDefault().post(new EventBusModel("main_version_data", versionBean));
        }
    }

    final void setupAlarms(IndexModel indexModel) {
        // Any value other than "0" turns the bedtime alarm on. bedremindertime is "HH:mm": "22:30"
        // sets today's hour to 22 and minute to 30, and keeps the current seconds and
        // milliseconds.
        if (!indexModel.isalarm.equals("0")) {
            String[] time = indexModel.bedremindertime.split(":");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(time[1]));
            App.alarmNotification(calendar.getTime().getTime(),
                    "睡眠提示", indexModel.bedremindercontent,
                    "0", null, 0);
        } else {
            App.cancelAlarmNotification(new Date().getTime() - 10000, "清除提示",
                    indexModel.bedremindercontent, "0", null, 0);
        }
        // Medicine reminders are set up in both branches, whatever isalarm holds.
        setupMedicineReminders(indexModel);
    }

    private void setupMedicineReminders(@NonNull IndexModel indexModel) {
        if (indexModel.reminding.size() == 0) {
            return;
        }
        // Each entry's notification id is MEDICINE_DIARY_MORNING's id plus its index, so the third
        // time uses base + 2 and every entry gets a distinct id.
        for (int i = 0; i < indexModel.reminding.size(); i++) {
            String time = indexModel.reminding.get(i);
            String[] times = time.split(":");
            App.alarmNotification(
                    MedicineDiaryRemind.getStaticRemindTime(
                            Integer.parseInt(times[0]), Integer.parseInt(times[1])),
                    "服药提醒", "服药时间到了，一定要按时按量服用哦~",
                    "medicine_diary", null, ReminderType.MEDICINE_DIARY_MORNING.getNotificationId() + i);
        }
    }

    private void handleActiveAd(IndexModel indexModel) {
        // While onSave reports true, no ad event is posted and old_active_time stays unchanged.
        if (view.onSave()) {
            com.orhanobut.logger.Logger.d(TAG, "正在显示升级框");
        } else {
            long currentTime = System.currentTimeMillis();
            long oldActiveTime = UserSPUtil.getLong("old_active_time");
            int active_time = indexModel.activetime;
            // activetime is in seconds. With activetime 3600 and the last ad shown 2 hours ago,
            // 7,200,000 ms > 3,600,000 ms, so the full ad event is posted and the timestamp is
            // reset. Within the hour only Refresh_ad_datas is posted.
            if (currentTime - oldActiveTime > indexModel.activetime * 1000) {
                view.onBack();
                UserSPUtil.put("old_active_time", System.currentTimeMillis());
                EventBus.getDefault().post(new EventBusModel("main_ad_datas", indexModel.active));
            } else {
                EventBus.getDefault().post(new EventBusModel("Refresh_ad_datas", indexModel.active));
            }
        }
    }

    @Override
    public void onDetach() {

    }
}
