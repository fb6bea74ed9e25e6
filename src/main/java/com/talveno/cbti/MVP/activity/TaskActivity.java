/*
 * Runs the reward task screen: a horizontal row of calendar days, a vertical list of reward tasks,
 * two tabbed product pages and a check-in success overlay. initView builds a TaskPresenter around
 * an activity-scoped TaskViewModel and starts observing, and each onResume asks it to load.
 * Results arrive in showTask, which refills the adapters' backing lists in place, rebuilds the
 * bottom tabs and sets the header texts. The isFinish and rewardInfo values it keeps decide what
 * the today button does in onViewClicked. A non-empty popdown plays the overlay animation, whose
 * listener receives the count.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.fragment.TaskBottomFragment;
import com.talveno.cbti.MVP.model.TaskCalendarModel;
import com.talveno.cbti.MVP.model.TaskModel;
import com.talveno.cbti.MVP.presenter2.TaskContract;
import com.talveno.cbti.MVP.presenter2.TaskPresenter;
import com.talveno.cbti.MVP.view.TaskView;
import com.talveno.cbti.MVP.viewmodel.TaskViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.MySleepCoinActivity;
import com.talveno.cbti.adapter.recyclerview.TaskDayAdapter;
import com.talveno.cbti.adapter.recyclerview.TaskTaskAdapter;
import com.talveno.cbti.adapter.viewpager.XTabPagerAdapter;
import com.talveno.cbti.model.DiscoverMarketJpModel;
import com.talveno.cbti.model.TaskRewardListModel;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.viewpager.MyWrapViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseActivity implements TaskView {

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_wallet)
    TextView tv_wallet;
    @BindView(R.id.civ_user_avatar)
    CircleImageView civ_user_avatar;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.task_days_rcy)
    RecyclerView taskDaysRcy;
    @BindView(R.id.task_task_rcy)
    RecyclerView taskTaskRcy;
    @BindView(R.id.task_top_smb)
    TextView taskTopSmb;
    @BindView(R.id.task_today_money)
    TextView taskTodayMoney;
    @BindView(R.id.task_today_number)
    TextView taskTodayNumber;
    @BindView(R.id.task_bottom_x_tab)
    XTabLayout taskBottomXTab;
    @BindView(R.id.task_bottom_view_pager)
    MyWrapViewPager taskBottomViewPager;
    @BindView(R.id.task_qd_success_number)
    TextView taskQdSuccessNumber;
    @BindView(R.id.task_gift_now)
    TextView taskGiftNow;
    @BindView(R.id.task_gift_next)
    TextView taskGiftNext;
    @BindView(R.id.task_qd_success_smb_show)
    LinearLayout taskQdSuccessSmbShow;
    @BindView(R.id.task_qd_success_cj_click)
    ImageView taskQdSuccessCjClick;
    @BindView(R.id.task_qd_success_close_click)
    ImageView taskQdSuccessCloseClick;
    @BindView(R.id.task_qd_success_dialog)
    ConstraintLayout task_qd_success_dialog;
    @BindView(R.id.task_qd_success_show)
    ConstraintLayout taskQdSuccessShow;
    @BindView(R.id.task_gift_into_click)
    LinearLayout taskGiftIntoClick;
    @BindView(R.id.task_vip_show_click)
    LinearLayout taskVipShowClick;
    @BindView(R.id.tv_openviptips)
    TextView tv_openviptips;

    List<TaskCalendarModel> calendarList;
    private TaskDayAdapter dayAdapter;

    List<TaskRewardListModel> rewardList;
    private TaskTaskAdapter taskAdapter;

    private XTabPagerAdapter tabPagerAdapter;
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private String isFinish;
    private String rewardInfo;

    private TaskContract presenter;

    @Override
    protected void initView() {
        setMyTitle("赚奖励金");
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes; observeData is registered once here, before any loadData call.
        TaskViewModel taskViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        presenter = new TaskPresenter(taskViewModel, this);
        presenter.observeData();

        setupDayList();
        setupTaskList();

        // Titles are added in the same order as the fragments built in setupBottomTabs: products
        // first, then seckill items.
        tabTitles.add("睡眠币兑换");
        tabTitles.add("现金秒杀");
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Data is requested on every return to the foreground, not only on first start, so
        // showTask can run many times per instance.
        presenter.loadData();
    }

    private void setupTaskList() {
        rewardList = new ArrayList<>();

        // The adapter holds this same list instance and showTask refills it in place, so
        // rewardList must not be reassigned or the adapter would keep showing the old list.
        taskAdapter = new TaskTaskAdapter(rewardList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        taskTaskRcy.setLayoutManager(layoutManager);
        taskTaskRcy.setAdapter(taskAdapter);

        taskAdapter.setOnTaskClickListener(new TaskItemClickListener(this));
    }

    private void setupDayList() {
        calendarList = new ArrayList<>();

        // As with the task list, the adapter keeps a reference to calendarList, which showTask
        // clears and refills.
        dayAdapter = new TaskDayAdapter(calendarList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        taskDaysRcy.setLayoutManager(layoutManager);

        dayAdapter.setOnDayClickListener(new TaskDayClickListener(this));
        taskDaysRcy.setAdapter(dayAdapter);
    }

    Handler handler = new Handler();
    int delayMillis = 400;
    /**
     * Reset to 0 each time startCountdown begins a new count.
     */
    int tickCount;
    
    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_task;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showTask(TaskModel model) {
        // Kept for the today button: "N" opens the reward-info dialog, and any other value opens
        // the wallet.
        isFinish = model.isfinish;

        // New data reaches the two RecyclerViews by clearing and refilling the lists the adapters
        // already hold, then notifying them.
        calendarList.clear();
        calendarList.addAll(model.calendar);
        dayAdapter.notifyDataSetChanged();

        rewardList.clear();
        rewardList.addAll(model.lists);
        taskAdapter.notifyDataSetChanged();

        // Rebuilt on every call, so each reload replaces both bottom fragments and the pager
        // adapter.
        setupBottomTabs(model.product, model.seckill);

        taskTopSmb.setText(String.valueOf(model.smb));
        taskTodayMoney.setText(model.reward);
        taskTodayNumber.setText(model.rewardinfo);
        // rewardInfo becomes the today-dialog message. isvip and nextfinish below must be
        // non-null, since equals is called on them; only isvip "1" hides the VIP entry.
        rewardInfo = model.rewardinfo;
        //非VIP时显示开通VIP入口
        if (model.isvip.equals("1")) {
            taskVipShowClick.setVisibility(View.GONE);
        } else {
            taskVipShowClick.setVisibility(View.VISIBLE);
            tv_openviptips.setText(model.openviptips);
        }

        // When the current and next stage values are equal, the current stage text is greyed out;
        // otherwise it is drawn in orange.
        if (model.nextfinish.equals(model.nowfinish)) {
            taskGiftNow.setTextColor(Color.parseColor("#BABABA"));
        } else {
            taskGiftNow.setTextColor(Color.parseColor("#FBB03B"));
        }

        taskGiftNow.setText(model.nowfinish);
        taskGiftNext.setText(model.nextfinish);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the overlay; any other
        // popdown value is handed to the overlay animation as its count.
        if (!TextUtils.isEmpty(model.popdown)) {
            showQdSuccessDialog(model.popdown);
        } else {
            taskQdSuccessShow.setVisibility(View.GONE);
        }

        showUserInfo(model.userinfo);
    }

    private void showUserInfo(TaskModel.UserInfo userInfo) {
        Glide.with(this).load(userInfo.headpic).into(civ_user_avatar);
        tv_user_name.setText(userInfo.othername);
        tv_tips.setText(userInfo.tips);
        tv_wallet.setText(userInfo.wallet);
    }


    private void setupBottomTabs(ArrayList<DiscoverMarketJpModel> products, ArrayList<DiscoverMarketJpModel> seckills) {
        // Cleared first so repeated showTask calls do not stack fragments; tabTitles is filled
        // only in initView, so it stays at two entries.
        fragments.clear();

        TaskBottomFragment f1 = new TaskBottomFragment();
        Bundle bundle1 = new Bundle();
        // Both lists go under the same "list" key; ArrayList is Serializable, so putSerializable
        // accepts it.
        bundle1.putSerializable("list",products);
        f1.setArguments(bundle1);

        TaskBottomFragment f2 = new TaskBottomFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("list",seckills);
        f2.setArguments(bundle2);


        fragments.add(f1);
        fragments.add(f2);
        tabPagerAdapter = new XTabPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
        // The off-screen limit equals the page count (2), so neither page is destroyed when the
        // user swipes between them.
        taskBottomViewPager.setOffscreenPageLimit(fragments.size());
        taskBottomViewPager.setAdapter(tabPagerAdapter);
        taskBottomXTab.setTabMode(XTabLayout.MODE_FIXED);
        taskBottomXTab.setupWithViewPager(taskBottomViewPager);
    }

    private void showQdSuccessDialog(String count) {
        // The overlay container becomes visible first, then only the inner dialog view animates;
        // the listener carries the count for when the animation reports back.
        taskQdSuccessShow.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.task_dialog_out);
        animation.setAnimationListener(new TaskQdSuccessAnimationListener(this,count));
        task_qd_success_dialog.startAnimation(animation);
    }

    /**
     * count must be a decimal integer string, or parseInt throws NumberFormatException. run() is
     * called directly, so the count-up runs synchronously on the calling thread, not on a new
     * thread.
     */
    final void startCountdown(String count) {
        tickCount = 0;
        int start = Integer.parseInt(count);

        TaskQdCountUpThread countTask = new TaskQdCountUpThread(this,start);
        countTask.run();
    }


    @OnClick({R.id.task_vip_show_click, R.id.task_bottom_buy_more_click, R.id.task_today_click, R.id.task_top_smb, R.id.tv_wallet, R.id.task_gift_into_click, R.id.task_qd_success_cj_click, R.id.task_qd_success_close_click, R.id.task_qd_success_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.task_bottom_buy_more_click:
                startActivity(MarketActivity.class);
                break;
            case R.id.task_top_smb:
                // Sleep coins and the wallet need a login; a user whose islogin is not "Y" is sent
                // to login with a source code string instead of to the target screen.
                if (App.getUserData().getIslogin().equals("Y")) {
                    startActivity(MySleepCoinActivity.class);
                } else {
                    LoginUtil.login(this, "21", false);
                }
                break;
            case R.id.tv_wallet:
                if (App.getUserData().getIslogin().equals("Y")) {
                    startActivity(MyWalletNewActivity.class);
                } else {
                    LoginUtil.login(this, "20", false);
                }
                break;
            case R.id.task_qd_success_cj_click:
                // Opens the check-in page in a web view with the current user id appended to the
                // query, then hides the overlay so it is gone when the user comes back.
                Intent drawIntent = new Intent(this, RechargeWebViewActivity.class);
                drawIntent.putExtra("title", "");
                drawIntent.putExtra("url", "https://app.example/v3/patient/active/checkin?userid=" + App.getUserData().getUserid());
                startActivity(drawIntent);
                taskQdSuccessShow.setVisibility(View.GONE);
                break;
            case R.id.task_qd_success_close_click:
                taskQdSuccessShow.setVisibility(View.GONE);
                break;
            // Tapping the overlay container itself closes it the same way the close button does.
            case R.id.task_qd_success_show:
                taskQdSuccessShow.setVisibility(View.GONE);
                break;
            case R.id.task_gift_into_click:
                Intent intent = new Intent(this, RechargeWebViewActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "https://app.example/v3/patient/TaskReward/taskStage?userid=" + App.getUserData().getUserid());
                startActivity(intent);
                break;
            case R.id.task_today_click:
                // Only an exact "N" shows the dialog. A null isFinish before the first load, or
                // any other value, opens the wallet with no login check.
                if ("N".equals(isFinish)) {
                    CommonAlertDialog dialog = new CommonAlertDialog(this, 0);
                    TaskNoOpClickListener listener = new TaskNoOpClickListener(this);

                    // The dialog is not cancelable, so its single negative button is how it gets
                    // dismissed.
                    dialog.build()
                            .setMessage(rewardInfo)
                            .setCancelable(false)
                            .setNegativeButton("知道啦", listener)
                            .show();
                } else {
                    //跳个人钱包
                    startActivity(MyWalletNewActivity.class);
                }

                break;
            case R.id.task_vip_show_click://跳vip 介绍
                startActivity(new Intent(this, BuyVipActivity.class));
                break;
        }
    }
}
