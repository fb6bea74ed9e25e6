/*
 * Shows the sleep plan as a calendar above a three-page pager of daily record pages centred on one
 * date. Swipes, calendar picks and EventBus events are linked through shared flags.
 * RecordPageChangeListener moves the calendar when the pager changes page, and
 * CalendarSelectListener posts the picked date. This fragment's event handler arms the reset that
 * snaps the pager back to its middle page. setStartTime must be called before the views are built
 * to take effect.
 */
package com.talveno.cbti.packagening.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.talveno.cbti.MVP.fragment.RecordChildFragment;
import com.talveno.cbti.MVP.model.RecordRadioSelectModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.calendarview.CalendarLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class SchemeFragment extends BaseFragment implements android.arch.lifecycle.LifecycleOwner {
    @BindView(R.id.record_view_pager)
    ViewPager recordViewPager;
    @BindView(R.id.record_time)
    TextView recordTime;
    @BindView(R.id.record_calendarView)
    CalendarView recordCalendarView;
    @BindView(R.id.record_linearLayout)
    CalendarLinearLayout recordLinearLayout;
    @BindView(R.id.record_calendarLayout)
    CalendarLayout recordCalendarLayout;
    @BindView(R.id.loading)
    ImageView loading;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * The pager's centre date, from which the neighbour pages and the calendar steps are computed;
     * it is set in initViews from startTime or the current time.
     */
    org.joda.time.DateTime selectedDate;

    private String recordType;
    private String recordDate;
    private RecordRadioSelectModel radioModel;
    private String recordLabel;
    /**
     * While true, RecordPageChangeListener leaves the calendar alone; a calendar pick or
     * back-to-today sets it, and only a completed pager reset clears it.
     */
    boolean suppressSync = false;//阻止页面联动
    /**
     * Lets one record success arm at most one reset until that reset has run.
     */
    boolean awaitingRecord = true;//等待添加记录
    /**
     * Consumed by RecordPageChangeListener on the next idle scroll state.
     */
    boolean pendingReset = false;//重置中间页状态
    String startTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        llLoading.setVisibility(View.VISIBLE);

        recordTime.setText("睡眠方案");

        Animation loadingAnimation = AnimationUtils.loadAnimation(getHostContext(), R.anim.loading_round_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        loadingAnimation.setInterpolator(lin);
        loading.startAnimation(loadingAnimation);

        // A non-empty startTime is parsed by DateTime.parse, so it must be an ISO-8601 date or
        // date-time.
        if (TextUtils.isEmpty(startTime)) {
            selectedDate = new org.joda.time.DateTime();
        } else {
            selectedDate = org.joda.time.DateTime.parse(startTime);
        }

        ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(R.id.top_bar).init();

        hideTitleBar();
        // The guard avoids registering twice if initViews runs again for a recreated view, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        List<Fragment> fragmentList = new ArrayList<>();
        RecordChildFragment recordChildFragment1 = new RecordChildFragment();
        Bundle b1 = new Bundle();
        b1.putString("position", "1");
        // The children get the day before, the day itself and the day after, as pages 0, 1 and 2.
        b1.putSerializable("time", selectedDate.plusDays(-1));
        recordChildFragment1.setArguments(b1);
        RecordChildFragment recordChildFragment2 = new RecordChildFragment();
        Bundle b2 = new Bundle();
        b2.putString("position", "2");
        b2.putSerializable("time", selectedDate);
        recordChildFragment2.setArguments(b2);
        RecordChildFragment recordChildFragment3 = new RecordChildFragment();
        Bundle b3 = new Bundle();
        b3.putString("position", "3");
        b3.putSerializable("time", selectedDate.plusDays(1));
        recordChildFragment3.setArguments(b3);
        fragmentList.add(recordChildFragment1);
        fragmentList.add(recordChildFragment2);
        fragmentList.add(recordChildFragment3);
        // A limit of 3 keeps all three children alive while swiping.
        recordViewPager.setOffscreenPageLimit(fragmentList.size());
        MyFragmentAdapter recordPageAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragmentList);
        recordViewPager.setAdapter(recordPageAdapter);
        // Starting on the middle page leaves room to swipe either way.
        recordViewPager.setCurrentItem(1);

        //监听ViewPager
        recordViewPager.addOnPageChangeListener(new RecordPageChangeListener(this));
        recordCalendarView.setOnCalendarSelectListener(new CalendarSelectListener(this));

        if (recordCalendarView != null) {
            // The first calendar scroll to selectedDate waits one second before running.
            recordCalendarView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recordCalendarView.scrollToCalendar(selectedDate.getYear(), selectedDate.getMonthOfYear(), selectedDate.getDayOfMonth(), true);
                }
            }, 1000);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMessage(EventBusModel event) {
        // A saved record arms the pager reset only while awaitingRecord is true, then blocks
        // further arming until the reset runs.
        if (event.getCode().equals("record_fragment_success")) {
            if (awaitingRecord) {
                pendingReset = true;
                awaitingRecord = false;
            }
        } else if (event.getCode().equals("scheme_fragment_back_today")) {
            recordCalendarView.scrollToCurrent(false);
            suppressSync = true;
            recordViewPager.setCurrentItem(0, true);
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.img_back) {
            getActivity().finish();
        }

    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
