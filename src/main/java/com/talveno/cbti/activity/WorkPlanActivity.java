/*
 * Hosts a calendar that collapses to one week or expands to a month, above a pager with
 * sleep-diary and medicine-diary fragments, and sends the chosen date out as EventBus messages.
 * initView builds the calendar, the list under it, both fragments and the tab indicator, reads
 * intent extras, and for a push marks the matching stored message as read. The first date is
 * applied once, on the first window-focus gain, from the "knowdate" extra or today, kept in
 * currentDate as yyyy-MM-dd and posted with "get_myworkdata". The note button toggles week and
 * month; back posts "save_smrj_show_date" instead of closing.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.fragment.MedicineDiaryFragment;
import com.talveno.cbti.MVP.fragment.SleepDiaryNewFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.ExampleAdapter;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.myview.CustomDayView;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Deprecated
public class WorkPlanActivity extends BaseActivity {

    /**
     * Extra naming the first pager page; only PAGE_MEDICINE_DIARY has an effect, selecting index
     * 1.
     */
    public static final String EXTRA_START_PAGE = "EXTRA_START_PAGE";
    public static final String PAGE_SLEEP_DIARY = "PAGE_SLEEP_DIARY";
    public static final String PAGE_MEDICINE_DIARY = "PAGE_MEDICINE_DIARY";


    @BindView(R.id.cc)
    CoordinatorLayout cc;
    @BindView(R.id.ll_parent)
    RelativeLayout mParentLayout;
    @BindView(R.id.work_vp)
    ViewPager mViewPager;


    @BindView(R.id.mp_fl)
    RecyclerView mpFl;
    /**
     * Date from the "knowdate" extra, read as year, month and day joined by '-'; null or empty
     * means today.
     */
    private String knowDate;
    private boolean needsInit = true;
    CalendarViewAdapter calendarAdapter;
    private com.ldf.calendar.interf.OnSelectDateListener calendarCallback;
    com.ldf.calendar.model.CalendarDate calendarDate;
    List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.calendarDateView)
    MonthPager calendarDateView;

    @BindView(R.id.work_rl)
    FrameLayout workRl;
    @BindView(R.id.work_main)
    FrameLayout workMain;

    @BindView(R.id.work_plan_title)
    TextView workPlanTitle;
    @BindView(R.id.work_plan_back_click)
    RelativeLayout workPlanBackClick;
    @BindView(R.id.work_plan_note_click)
    RelativeLayout workPlanNoteClick;
    /**
     * Selected date as yyyy-MM-dd; set from the clock at construction, replaced by
     * initSelectedDate and backToToday, and sent with the back and save events.
     */
    String currentDate = getTodayString();

    ArrayList<Calendar> calendars = new ArrayList<>();
    int centerPosition = MonthPager.CURRENT_DAY_INDEX;

    /**
     * Makes initSelectedDate run on the first focus gain only, not each time the window regains
     * focus.
     */
    private boolean hasInitialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !hasInitialized) {
            initSelectedDate();
            hasInitialized = true;
        }

    }

    @Override
    protected void initView() {
        setNeedUnify(false);
        // Sets the calendar pager height to 270 dp converted to pixels.
        calendarDateView.setViewheight(com.ldf.calendar.Utils.dpi2px(this, 270.0F));

        mpFl.setHasFixedSize(true);
        mpFl.setLayoutManager(new LinearLayoutManager(this));
        mpFl.setAdapter(new ExampleAdapter(this));

        initTitle();
        initCalendar();

        // Scrolls so only one cell row of the calendar shows, matching the WEEK type the adapter
        // is created with.
        com.ldf.calendar.Utils.scrollTo(cc, mpFl, calendarDateView.getCellHeight(), 200);


        fragments.add(new SleepDiaryNewFragment());
        fragments.add(new MedicineDiaryFragment());
        // With two pages, a limit of 2 keeps both diary fragments alive while switching.
        mViewPager.setOffscreenPageLimit(2);
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        Intent firstIntent = getIntent();
        String startPage = firstIntent.getStringExtra(EXTRA_START_PAGE);
        // This extra and "key" == 1 below can each only move to index 1; neither ever selects
        // index 0 explicitly.
        if (PAGE_MEDICINE_DIARY.equals(startPage)) {
            mViewPager.setCurrentItem(1);
        }

        tabTitles.add("睡眠日记");
        tabTitles.add("服药日记");
        initIndicator();
        Intent intent = getIntent();
        int key = intent.getIntExtra("key", 0);
        if (key == 1) {
            mViewPager.setCurrentItem(1);
        }
        knowDate = intent.getStringExtra("knowdate");
        int isPush = intent.getIntExtra("ispush", 0);
        if (isPush == 1) {//推送
            String pushJson = intent.getStringExtra("pushjson");
            // Parses the push JSON and looks up the stored message with the same messagekey;
            // unique() expects at most one match, and with none nothing is updated.
            ActiveMessage activeMessage = JSONObject.parseObject(pushJson, ActiveMessage.class);
            ActiveMessageDao messageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            ActiveMessage first = messageDao.queryBuilder()
                    .where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey()))
                    .unique();
            if (first != null) {
                first.setReaded("1");
                messageDao.update(first);
            }
        }
    }


    /**
     * Pads values below 10 with a leading zero: 7 gives "07", 12 stays "12".
     */
    String formatTwoDigits(int num) {
        return (num < 10 ? "0" : "") + num;
    }

    private void initTitle() {
        // A no-argument CalendarDate is taken as today; the title is the year, 年, the padded month
        // and 月, so month 3 shows as "03月".
        calendarDate = new com.ldf.calendar.model.CalendarDate();
        workPlanTitle.setText(calendarDate.getYear() + "年" + formatTwoDigits(calendarDate.getMonth()) + "月");
    }

    private void initCalendar() {

        // The callback must exist first because the adapter receives it when constructed.
        initCalendarCallback();
        CustomDayView calendarDayView = new CustomDayView(App.getInstance(), R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                this,
                calendarCallback,
                com.ldf.calendar.component.CalendarAttr.CalendarType.WEEK,
                calendarDayView);
        // Pager setup follows adapter creation since setAdapter needs it.
        initCalendarPager();
    }

    private void initCalendarPager() {
        calendarDateView.setAdapter(calendarAdapter);
        calendarDateView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        calendarDateView.setPageTransformer(false, new AlphaPageTransformer(this));
        calendarDateView.addOnPageChangeListener(new MonthPageChangeListener(this));
    }

    private void setMarkedDates() {
        HashMap<String, String> markData = new HashMap<>();
        markData.put("2017-8-9", "1");
        markData.put("2017-7-9", "0");
        markData.put("2017-6-9", "1");
        markData.put("2017-6-10", "0");

        calendarAdapter.setMarkData(markData);
    }

    private void initCalendarCallback() {
        calendarCallback = new CalendarDateSelectListener(this);
    }


    private void initIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator3);
        magicIndicator.setBackgroundColor(Color.parseColor("#1e213d"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the navigator spread the tabs across its full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new WorkPlanTitleAdapter(this));

        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scrolling and page selection to the indicator.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, mViewPager);

    }



    /**
     * Adds 0.5 before truncating to round to the nearest pixel, using the system display density:
     * 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
     */
    private int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }


    @de.greenrobot.event.Subscribe(threadMode = de.greenrobot.event.ThreadMode.MainThread)
    public void onEvaluateListEvent(EventBusModel message) {
        String code = message.getCode();
        switch (code) {
            case "show_diary_desc":
                break;
            case "up_data_evaluate_list":
                removeActivity(WorkPlanActivity.this);
                break;
        }
    }


    public static String getTodayString() {
        // Formats the current time in the default time zone with zero-padded month and day.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    @OnClick({R.id.work_plan_back_click, R.id.work_plan_note_click})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.work_plan_back_click:
                // This click only posts the current date; it does not finish the activity here.
                de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("save_smrj_show_date", currentDate));

                break;
            case R.id.work_plan_note_click:
                // Week mode expands: scroll to the full calendar height, switch to month, raise
                // the calendar frame; month mode collapses to one row keeping the selected row
                // index and raises the main frame.
                if (calendarAdapter.getCalendarType() == com.ldf.calendar.component.CalendarAttr.CalendarType.WEEK) {
                    com.ldf.calendar.Utils.scrollTo(cc, mpFl, calendarDateView.getViewHeight(), 200);
                    calendarAdapter.switchToMonth();
                    workRl.bringToFront();
                    // Re-applying the layout params asks the parent to lay out again after the
                    // z-order change.
                    mParentLayout.updateViewLayout(workRl, workRl.getLayoutParams());

                } else {
                    com.ldf.calendar.Utils.scrollTo(cc, mpFl, calendarDateView.getCellHeight(), 200);
                    calendarAdapter.switchToWeek(calendarDateView.getRowIndex());
                    workMain.bringToFront();
                    mParentLayout.updateViewLayout(workMain, workMain.getLayoutParams());
                }
                break;

        }
    }

    /**
     * Same steps as initSelectedDate but always with today, run when a "comeToToday" event
     * arrives.
     */
    private void backToToday() {
        com.ldf.calendar.model.CalendarDate date = new com.ldf.calendar.model.CalendarDate();
        calendarAdapter.notifyDataChanged(date);
        workPlanTitle.setText(date.getYear() + "年" + formatTwoDigits(date.getMonth()) + "月");
        // Month and day are padded, so day 5 of month 3 gives "-03-05" after the year, matching
        // getTodayString's format.
        currentDate = date.getYear() + "-" + formatTwoDigits(date.getMonth()) + "-" + formatTwoDigits(date.getDay());
        de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("get_myworkdata", currentDate));
        de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("smrj_date_show", true));

    }

    /**
     * Splits knowDate on '-' and parses the three parts, so an unpadded form like year-3-5 is
     * accepted and still becomes "-03-05" in currentDate.
     */
    private void initSelectedDate() {
        com.ldf.calendar.model.CalendarDate date;
        if (TextUtils.isEmpty(knowDate)) {
            date = new com.ldf.calendar.model.CalendarDate();
        } else {
            String[] split = knowDate.split("-");
            date = new com.ldf.calendar.model.CalendarDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        }
        // The adapter is moved to the date first; then the title and currentDate follow, and the
        // date is posted as "get_myworkdata" along with "smrj_date_show" carrying true.
        calendarAdapter.notifyDataChanged(date);
        workPlanTitle.setText(date.getYear() + "年" + formatTwoDigits(date.getMonth()) + "月");
        currentDate = date.getYear() + "-" + formatTwoDigits(date.getMonth()) + "-" + formatTwoDigits(date.getDay());
        de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("get_myworkdata", currentDate));
        de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("smrj_date_show", true));
    }

    @de.greenrobot.event.Subscribe(threadMode = de.greenrobot.event.ThreadMode.MainThread)
    public void onComeToTodayEvent(EventBusModel message) {
        String code = message.getCode();
        // Only "comeToToday" acts here; this subscriber gets every EventBusModel, so other codes
        // are ignored.
        if (code.equals("comeToToday")) {
            backToToday();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("save_smrj_show_date", currentDate));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_work_plan;
    }

    @Override
    protected void initHttpData() {

    }

}
