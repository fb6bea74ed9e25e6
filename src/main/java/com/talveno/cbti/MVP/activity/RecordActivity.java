/*
 * Sleep and medication diary screen with a calendar on top. initView sets up the immersive status
 * bar, a view model whose result is observed, the calendar scrolled to today, and tabs over a
 * non-swiping pager, then shows the first fragment in container. The static currentDate is the
 * selected day; swipe events move it by one day and scroll the calendar to match. initHttpData
 * asks the view model for device data. The statistics button opens a popup that is built on first
 * use and reused afterwards.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.talveno.cbti.MVP.fragment.RecordBreathAndSleepFragment;
import com.talveno.cbti.MVP.fragment.RecordEatMedicFragment;
import com.talveno.cbti.MVP.viewmodel.RecordFragmentViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.viewpager.MyViewPager;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity implements android.arch.lifecycle.LifecycleOwner {

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_record;
    }

    @BindView(R.id.xTabLayout)
    XTabLayout xTabLayout;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Order matches the tab titles: index 0 is the sleep diary (created with "sm") and index 1 is
     * the medication diary. showFragment indexes into this list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    RecordFragmentViewModel viewModel;

    String startTime;
    String endTime;
    String recordType;

    /**
     * Static, so it is reachable without an activity instance; it is set to now in initView and
     * moved by swipe events.
     */
    public static org.joda.time.DateTime currentDate;

    @Override
    protected void initView() {
        hideTitleBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(R.id.top_bar)
                .init();

        // ViewModelProviders.of(this) returns the same RecordFragmentViewModel for this activity
        // across configuration changes.
        viewModel = ViewModelProviders.of(this).get(RecordFragmentViewModel.class);
        observeViewModel();

        currentDate = org.joda.time.DateTime.now();
        // Joda's month is 1 to 12 and is passed through unchanged.
        calendarView.scrollToCalendar(currentDate.getYear(), currentDate.getMonthOfYear(),
                currentDate.getDayOfMonth());
        calendarView.setOnCalendarSelectListener(new RecordCalendarListener(this));

        List<String> stringList = new ArrayList<>();

        stringList.add("睡眠日记");
        stringList.add("服药日记");

        fragments.add(RecordBreathAndSleepFragment.newInstance("sm"));

        fragments.add(RecordEatMedicFragment.newInstance());

         RecordPagerAdapter adapter = new RecordPagerAdapter(this, getSupportFragmentManager(),stringList);

        // The pager is built in code with swiping turned off. Its page changes go to
        // RecordPageChangeListener, and the tab layout takes its titles from the adapter.
        MyViewPager viewPager = new MyViewPager(this);
        viewPager.setNoScroll(true);
        viewPager.addOnPageChangeListener(new RecordPageChangeListener(this));
        viewPager.setAdapter(adapter);

        xTabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        xTabLayout.setupWithViewPager(viewPager);

        // Content comes from fragment transactions into container, starting with the sleep diary.
        showFragment(0);
    }

    private void observeViewModel() {
        viewModel.getResult().observe(this, new DeviceDiaryObserver(this));
    }

    /**
     * replace swaps whatever is in container for the chosen fragment; index must be 0 or 1. commit
     * is asynchronous, so the swap runs on a later main-thread pass.
     */
    void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fg = fragments.get(index);
        ft.replace(R.id.container, fg);
        ft.commit();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEventMessage(EventBusModel event) {
        if (event.getCode().equals("SWIPE_LEFT")) {
            // plusDays handles month and year rollover, so the last day of a month becomes the
            // first of the next. The calendar is then scrolled to the new day.
            currentDate = currentDate.plusDays(1);
            calendarView.scrollToCalendar(currentDate.getYear(), currentDate.getMonthOfYear(),
                    currentDate.getDayOfMonth());
        } else if (event.getCode().equals("SWIPE_RIGHT")) {
            currentDate = currentDate.minusDays(1);
            calendarView.scrollToCalendar(currentDate.getYear(), currentDate.getMonthOfYear(),
                    currentDate.getDayOfMonth());
        }
        else if (event.getCode().equals("record_fragment_back_today")) {
            calendarView.scrollToCurrent(false);
        }

    }

    @Override
    protected void initHttpData() {
        // Results arrive through the DeviceDiaryObserver registered in observeViewModel.
        viewModel.loadDeviceData();
    }

    @OnClick({R.id.back_click, R.id.record_tj_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_click:
                finish();
                break;
            case R.id.record_tj_click:
                // showRecordPopup only builds the popup on the first click. Animation style,
                // direction and dim amount are applied on every click, and dimming is applied
                // after show.
                showRecordPopup();
                popupWindow.setAnimStyle(3);
                popupWindow.setPreferredDirection(1);
                popupWindow.show(view);
                popupWindow.dimBehind(0.5f);
                break;
        }
    }

    /**
     * Stays null until the first tap on record_tj_click.
     */
    com.qmuiteam.qmui.widget.popup.QMUIPopup popupWindow;

    private void showRecordPopup() {
        // Built once, so later clicks reuse the same content view and row listeners.
        if (popupWindow == null) {

            popupWindow = new com.qmuiteam.qmui.widget.popup.QMUIPopup(this, 2);
            View mtitleView = LayoutInflater.from(this).inflate(R.layout.popup_record_select, null);

            ConstraintLayout sleep_layout = (ConstraintLayout) mtitleView.findViewById(R.id.sleep_layout);
            ConstraintLayout bed_layout = (ConstraintLayout) mtitleView.findViewById(R.id.bed_layout);
            ConstraintLayout medicine_layout = (ConstraintLayout) mtitleView.findViewById(R.id.medicine_layout);

            // Each row of the popup has its own listener class.
            sleep_layout.setOnClickListener(new SleepReportClickListener(this));
            bed_layout.setOnClickListener(new SleepBedDeviceClickListener(this));
            medicine_layout.setOnClickListener(new MedicineClickListener(this));

            popupWindow.setContentView(mtitleView);
            popupWindow.setOnDismissListener(new PopupDismissListener(this));

        }

    }
}
