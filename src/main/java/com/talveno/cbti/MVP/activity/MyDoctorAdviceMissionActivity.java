/*
 * Shows today's doctor-advice tasks, with shortcuts to the sleep diary, medication record, sleep
 * report, relaxation training and VIP purchase. initPresenter sets up a MissionHavePresenter over
 * an activity-scoped ViewModel, subscribes to its data and computes today's date string; onResume
 * and refreshView then ask the presenter for that date's tasks. The presenter answers through the
 * DoctorAdviceView callbacks. showAdvice fills the list, hideLoading shows the no-data notice,
 * showMessage toggles the buy panel and showDetail shows a tip. showTitle stores a JSON string
 * that the relaxation shortcut reads later. loadMissions passes the date field as its query, so
 * initPresenter must have run before it.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.presenter2.MissionHaveContract;
import com.talveno.cbti.MVP.presenter2.MissionHavePresenter;
import com.talveno.cbti.MVP.view.DoctorAdviceView;
import com.talveno.cbti.MVP.viewmodel.MissionHaveViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.adapter.recyclerview.DoctorAdviceAdapter;
import com.talveno.cbti.model.DoctorAdviceIndexModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.JsonUtils;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MyDoctorAdviceMissionActivity extends BaseActivity implements DoctorAdviceView {

    @BindView(R.id.rcy_mission)
    RecyclerView rcyMission;
    @BindView(R.id.mission_buy_show)
    LinearLayout missionBuyShow;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.view_no_data)
    View viewNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private boolean firstLoad = true;
    private MissionHaveContract presenter;
    /**
     * Today's date as zero-padded yyyy-MM-dd, set once in initPresenter() and sent with every task
     * request; it stays null if parsing fails.
     */
    private String date;
    /**
     * Created on the first showAdvice() call and reused after that.
     */
    private DoctorAdviceAdapter adapter;
    /**
     * JSON text from the latest showTitle() call; the relaxation shortcut reads stagesname,
     * nowclass, tcode and open from it.
     */
    private String missionJson;
    private Animation animation;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_doctor_advice_mission;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        hideTitleBar();
        setStatueBarColor("#ffffff");
        initPresenter();
    }

    private void initPresenter() {
        MissionHaveViewModel model = ViewModelProviders.of(this).get(MissionHaveViewModel.class);
        presenter = new MissionHavePresenter(this, model);
        // The subscription is made before any load request, so the result of the first
        // loadMissionHave() call is observed.
        presenter.observeData();

        /**
         * 获取当前日期
         */
        com.ldf.calendar.model.CalendarDate today = new com.ldf.calendar.model.CalendarDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // Parsing and then re-formatting zero-pads the calendar numbers. For example, with
            // month 3 and day 5 the built string ends in -3-5 and the formatted one ends in
            // -03-05. On a ParseException the stack trace is printed and date keeps its previous
            // value, null on the first run.
            date = sdf.format(sdf.parse(today.getYear() + "-" + today.getMonth() + "-" + today.getDay()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tasks are reloaded on every resume, so coming back from any of the screens opened here
        // refreshes the list.
        loadMissions();
    }

    private void loadMissions() {
        presenter.loadMissionHave(date);
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        loadMissions();
    }

    @Override
    public void hideLoading() {
        // The presenter's hideLoading() callback is used to show the no-data view with its fixed
        // text.
        viewNoData.setVisibility(View.VISIBLE);
        tvNoData.setText("今日暂无医嘱");
    }

    @Override
    public void showAdvice(int type, List<DoctorAdviceIndexModel> list) {
        viewNoData.setVisibility(View.GONE);
        // Later calls only replace the items. The layout manager, adapter and item click listener
        // are set up once, and the listener is built with the list from that first call.
        if (adapter != null) {
            adapter.setItems(list);
        } else {
            //使用LinearLayoutManager
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyDoctorAdviceMissionActivity.this, LinearLayoutManager.VERTICAL, false);
            rcyMission.setLayoutManager(linearLayoutManager);
            rcyMission.setNestedScrollingEnabled(false);//嵌套滑动控制
            adapter = new DoctorAdviceAdapter(list, this);
            rcyMission.setAdapter(adapter);
            adapter.setOnItemClickListener(new DoctorAdviceItemListener(this, list));
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage(String flag) {
        // flag must be non-null because equals is called on it; "N" shows the buy-VIP panel and
        // any other value hides it.
        if (flag.equals("N")) {
            missionBuyShow.setVisibility(View.VISIBLE);
        } else {
            missionBuyShow.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDetail(String detail) {
        ll_tips.setVisibility(View.VISIBLE);
        tv_tips.setText(detail);
    }

    @Override
    public void showTitle(String missionJson) {
        this.missionJson = missionJson;
    }

    @OnClick({R.id.ll_sleep_diary, R.id.img_mission_back, R.id.ll_sleep_health, R.id.ll_sleep_report, R.id.ll_medicine_record, R.id.btn_buy_vip})
    void onClick(View v) {
        switch (v.getId()) {
            //睡眠日记
            case R.id.ll_sleep_diary:
                // The diary is not opened directly: a goto_record event is posted on the default
                // EventBus, and this screen stays open.
                EventBus.getDefault().post(new EventBusModel("goto_record", null));
                break;
            //服药记录
            case R.id.ll_medicine_record:
                startActivity(RecordMedicineActivity.class);
                break;
            //去购买
            case R.id.btn_buy_vip:
                startActivity(new Intent(this, BuyVipActivity.class));
                break;
            //返回
            case R.id.img_mission_back:
                finish();
                break;
            //睡眠报告
            case R.id.ll_sleep_report:
                startActivity(SleepReport4Activity.class);
                break;
            //睡眠放松
            case R.id.ll_sleep_health:
                // TextUtils.isEmpty covers both a null missionJson, before showTitle() has run,
                // and an empty one; in either case the tap is ignored.
                if (TextUtils.isEmpty(missionJson)) {
                    return;
                }
                String stagesname = JsonUtils.getSinglePara(missionJson, "stagesname");
                String nowclass = JsonUtils.getSinglePara(missionJson, "nowclass");
                String tcode = JsonUtils.getSinglePara(missionJson, "tcode");
                // All four values come from the same stored JSON. tcode is forwarded under the
                // extra name type, while the other three keep their own names.
                String open = JsonUtils.getSinglePara(missionJson, "open");

                Intent intent = new Intent(this, TrainVideoActivity.class);
                intent.putExtra("stagesname", stagesname);
                intent.putExtra("nowclass", nowclass);
                intent.putExtra("type", tcode);
                intent.putExtra("open", open);
                startActivity(intent);
                break;
        }
    }

}
