/*
 * Shows a three-page pager of day records next to a calendar view and keeps the two in step. The
 * pages hold the day before, the selected day and the day after. A calendar pick posts three
 * EventBus events carrying those three dates, and the pager snaps to the middle page. A return to
 * today comes from selecting the middle page or from a RECORD_BACK_TODAY event. That return sets
 * backToToday and scrolls the calendar to today, and the calendar's select callback then finishes
 * it. A spinning overlay stays up until the first RECORD_SUCCESS event, and the EventBus
 * subscription lasts from initViews until onDestroy.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.LifecycleOwner;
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
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.talveno.cbti.MVP.model.RecordRadioSelectModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.calendarview.CalendarLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecordFragment extends BaseFragment implements LifecycleOwner {

    /**
     * RECORD_SUCCESS, RECORD_BACK_TODAY and SET_RECORD_TITLE are matched in onEventMainThread.
     * FIRST_, SECOND_ and THIRD_FRAGMENT are the codes setSelectedDate posts for the -1, 0 and +1
     * day offsets.
     */
    private static final String RECORD_SUCCESS = "record_fragment_success";
    private static final String RECORD_BACK_TODAY = "record_fragment_back_today";
    private static final String FIRST_FRAGMENT = "record_fragment_first";
    private static final String SECOND_FRAGMENT = "record_fragment_second";
    private static final String THIRD_FRAGMENT = "record_fragment_third";

    private static final String SET_RECORD_TITLE = "record_set_head_title";

    /**
     * True while a return to today is in progress. While it is set, calendar clicks are ignored.
     * It is cleared by the next non-click select callback or by swiping to page 0 or 2.
     */
    boolean backToToday = false;

    /**
     * Only the first RECORD_SUCCESS sets loadSucceeded, so later reloads never reopen or re-hide
     * the overlay.
     */
    boolean firstLoad = true;

    /**
     * Set by the event handler and consumed by the polling runnable in initViews, which resets it
     * after hiding the overlay.
     */
    boolean loadSucceeded = false;

    private RecordRadioSelectModel radioSelectModel;
    @BindView(R.id.record_view_pager)
    ViewPager recordViewPager;

    @BindView(R.id.loading)
    ImageView loading;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    /**
     * Date of the middle page. initViews and setSelectedDate assign it; onPageSelected only fills
     * it in when it is still null.
     */
    DateTime selectedDate;
    @BindView(R.id.record_time)
    TextView recordTime;

    @BindView(R.id.record_calendarView)
    CalendarView recordCalendarView;
    @BindView(R.id.record_linearLayout)
    CalendarLinearLayout recordLinearLayout;
    @BindView(R.id.record_calendarLayout)
    CalendarLayout recordCalendarLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_record;
    }

    String dateText;

    private String recordCode;
    private String recordTitle;
    private String recordSubtitle;

    /**
     * Must be called before initViews to take effect. Null or empty text falls back to new DateTime();
     * any other text goes through DateTime.parse.
     */
    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    @Override
    protected void initViews(View view) {
        llLoading.setVisibility(View.VISIBLE);
        // The linear interpolator keeps the rotation at constant speed, so repeats join without
        // easing at each turn.
        Animation animation = AnimationUtils.loadAnimation(getHostContext(), R.anim.loading_round_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        loading.startAnimation(animation);
        if (TextUtils.isEmpty(dateText)) {
            selectedDate = new DateTime();
        } else {
            selectedDate = DateTime.parse(dateText);
        }

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(R.id.top_bar)
                .init();
        hideTitleBar();
        // The guard means a repeated initViews on the same instance does not subscribe a second
        // time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // If selectedDate is day D, the three pages receive D-1, D and D+1 under "time", tagged
        // with positions "1" to "3".
        List<Fragment> fragmentList = new ArrayList<>();

        RecordChildFragment recordChildFragment1 = new RecordChildFragment();
        Bundle args1 = new Bundle();
        args1.putString("position", "1");
        args1.putSerializable("time", selectedDate.plusDays(-1));
        recordChildFragment1.setArguments(args1);

        RecordChildFragment recordChildFragment2 = new RecordChildFragment();
        Bundle args2 = new Bundle();
        args2.putString("position", "2");
        args2.putSerializable("time", selectedDate);
        recordChildFragment2.setArguments(args2);

        RecordChildFragment recordChildFragment3 = new RecordChildFragment();
        Bundle args3 = new Bundle();
        args3.putString("position", "3");
        args3.putSerializable("time", selectedDate.plusDays(+1));
        recordChildFragment3.setArguments(args3);

        fragmentList.add(recordChildFragment1);
        fragmentList.add(recordChildFragment2);
        fragmentList.add(recordChildFragment3);

        //给ViewPager设置缓存数
        recordViewPager.setOffscreenPageLimit(fragmentList.size());
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragmentList);
        recordViewPager.setAdapter(fragmentAdapter);
        // Page index 1 is the selected date, so the pager opens on it.
        recordViewPager.setCurrentItem(1);

        recordViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Selecting the middle page scrolls the calendar to today and sets the flag. The
                // calendar's non-click select callback then clears it and animates the pager to
                // page 1. selectedDate and the page dates are not changed here.
                if (position == 1) {
                    recordCalendarView.scrollToCurrent(false);
                    backToToday = true;
                    if (selectedDate == null) {
                        selectedDate = new DateTime();
                    }
                } else if (position == 0) {
                    // Swiping to a side page only ends any pending return to today; no new dates
                    // are posted.
                    backToToday = false;
                    if (selectedDate == null) {
                        selectedDate = new DateTime();
                    }
                } else if (position == 2) {
                    backToToday = false;
                    if (selectedDate == null) {
                        selectedDate = new DateTime();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        recordCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                // A date outside the calendar's range sends it back to today with animation.
                if (recordCalendarView != null) {
                    recordCalendarView.scrollToCurrent(true);
                }
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Today seen from another month, while not returning, is treated like a click: the
                // pages reload around today and the pager jumps to the middle page without
                // animation.
                if (calendar.isCurrentDay() && !calendar.isCurrentMonth() && !backToToday) {
                    setSelectedDate(toDate(calendar));
                    if (recordViewPager != null) {
                        recordViewPager.setCurrentItem(1, false);
                    }
                } else {
                    // A click during a return to today is ignored, so the return cannot be
                    // overridden halfway through.
                    if (isClick) {
                        if (!backToToday) {
                            setSelectedDate(toDate(calendar));
                            if (recordViewPager != null) {
                                recordViewPager.setCurrentItem(1, false);
                            }
                        }

                    } else {
                        // A non-click selection with the flag set is the calendar arriving at
                        // today. The flag is cleared first and the pager animates to page 1; other
                        // non-click selections do nothing.
                        if (backToToday) {
                            backToToday = false;
                            if (recordViewPager != null) {
                                recordViewPager.setCurrentItem(1);
                            }
                        }

                    }
                }
            }

            // Zero-padded so DateTime.parse gets a fixed shape; month 3 and day 7 become "03" and "07".
            // Locale.US keeps the digits ASCII whatever the device locale is.
            private DateTime toDate(Calendar calendar) {
                return DateTime.parse(String.format(Locale.US, "%04d-%02d-%02d",
                        calendar.getYear(), calendar.getMonth(), calendar.getDay()));
            }

        });

        // Runs 1000 ms after setup and again every 1000 ms until the first RECORD_SUCCESS has
        // arrived; the overlay is then hidden and the flag is reset.
        if (recordCalendarView != null) {
            recordCalendarView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //加载完成之后
                    if (loadSucceeded) {
                        loadSucceeded = false;
                        llLoading.setVisibility(View.GONE);
                    } else if (recordCalendarView != null) {
                        recordCalendarView.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        }


    }

    /**
     * Posts before storing. For day D, the three events carry D-1, D and D+1, one for each pager
     * offset.
     */
    void setSelectedDate(DateTime time) {
        EventBus.getDefault().post(new EventBusModel(FIRST_FRAGMENT, time.plusDays(-1)));
        EventBus.getDefault().post(new EventBusModel(SECOND_FRAGMENT, time));
        EventBus.getDefault().post(new EventBusModel(THIRD_FRAGMENT, time.plusDays(+1)));
        this.selectedDate = time;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initViews. It runs in onDestroy, so events can still
        // arrive after the views are unbound.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventBusModel eventBusModel) {
        //接受到分发到事件
        if (eventBusModel.getCode().equals(RECORD_SUCCESS)) {
            // Later RECORD_SUCCESS events fall through without effect.
            if (firstLoad) {
                loadSucceeded = true;
                firstLoad = false;
            }
        } else if (eventBusModel.getCode().equals(RECORD_BACK_TODAY)) {
            // This event moves to the middle page with animation. The flag is set first, so the
            // calendar's selection of today finishes the return and clears it.
            backToToday = true;
            recordCalendarView.scrollToCurrent(false);
            recordViewPager.setCurrentItem(1, true);
        } else if (eventBusModel.getCode().equals(SET_RECORD_TITLE)) {
            // Both payloads are cast to String. The first must be non-null: "sm" picks the first
            // title text, and any other value picks the second.
            String object = (String) eventBusModel.getObject();
            String secondObject = (String) eventBusModel.getSecondObject();
            if (object.equals("sm")) {
                recordTime.setText("睡眠日记");
            } else {
                recordTime.setText("呼吸日记");

            }
            if (!TextUtils.isEmpty(secondObject)) {

            }
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // The back button closes the whole host activity, not just this fragment.
        if (view.getId() == R.id.img_back) {
            getActivity().finish();
        }
    }
}
