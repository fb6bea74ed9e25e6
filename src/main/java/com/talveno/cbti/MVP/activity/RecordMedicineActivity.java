/*
 * Shows a medicine-record screen for one day. It reads a start date from the launching intent,
 * asks a presenter to load that day's records, and fills a swipe-enabled list through a shared
 * item list. Results come back through the view callbacks, which swap the data and no-data panels,
 * update single rows, and may put up a guide overlay with a Lottie arrow animation that any tap on
 * the overlay removes. Two preference flags persist across launches: one stops the auto-start
 * warning from expanding again, and the other keeps the guide overlay from reappearing unless a
 * loaded record asks for it. The week calendar, month picker and event bus can each set off
 * reloads.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.bigkoo.pickerview.TimePickerView;
import com.talveno.cbti.MVP.model.RecordMedicineItemModel;
import com.talveno.cbti.MVP.model.RecordMedicineModel;
import com.talveno.cbti.MVP.presenter2.RecordMedicineContract;
import com.talveno.cbti.MVP.presenter2.RecordMedicinePresenter;
import com.talveno.cbti.MVP.view.RecordMedicineView;
import com.talveno.cbti.MVP.viewmodel.RecordMedicineViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.MedicineActivity;
import com.talveno.cbti.adapter.recyclerview.OldRecordMedicineAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.OpenAutoStartUtil;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.view.recyclerview.SwipeItemLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import noman.weekcalendar.WeekCalendar;

import org.joda.time.DateTime;

public class RecordMedicineActivity extends BaseActivity implements RecordMedicineView {


    /**
     * Created in initView from this activity and a RecordMedicineViewModel obtained through
     * ViewModelProviders, so the ViewModel is scoped to this activity.
     */
    RecordMedicineContract presenter;
    @BindView(R.id.record_medicine_time)
    TextView recordMedicineTime;
    @BindView(R.id.record_medicine_weekCalendar)
    WeekCalendar recordMedicineWeekCalendar;
    @BindView(R.id.record_medicine_warning_show)
    ConstraintLayout recordMedicineWarningShow;
    @BindView(R.id.record_medicine_rcy)
    RecyclerView recordMedicineRcy;
    /**
     * Backing list handed to the adapter in initRecyclerView. It is cleared and refilled in place
     * rather than replaced, and while records are shown it ends with one blank trailing item.
     */
    List<RecordMedicineItemModel> items;
    @BindView(R.id.record_medicine_have_data_show)
    LinearLayout recordMedicineHaveDataShow;
    @BindView(R.id.record_medicine_no_data_show)
    LinearLayout recordMedicineNoDataShow;
    @BindView(R.id.record_medicine_warning_expand)
    ExpandableLayout recordMedicineWarningExpand;
    @BindView(R.id.medicine_record_animation_view)
    LottieAnimationView medicineRecordAnimationView;
    @BindView(R.id.medicine_record_animation_view2)
    LottieAnimationView medicineRecordAnimationView2;
    @BindView(R.id.record_medicine_bg_header)
    LinearLayout recordMedicineBgHeader;
    @BindView(R.id.record_medicine_bg_header_show)
    LinearLayout recordMedicineBgHeaderShow;
    @BindView(R.id.record_medicine_bg_middle)
    LinearLayout recordMedicineBgMiddle;
    @BindView(R.id.record_medicine_bg_content)
    LinearLayout recordMedicineBgContent;
    @BindView(R.id.record_medicine_bg_bottom)
    View recordMedicineBgBottom;
    private OldRecordMedicineAdapter adapter;
    private TimePickerView timePicker;
    /**
     * Copy of the saved "record_medicine_warning_expand" flag, read once in initView; true means
     * the user already dismissed the warning. The warning buttons save the flag but do not update
     * this field, so it picks the overlay layout for the rest of this activity's life.
     */
    private boolean warningExpanded;
    /**
     * startDate is the day the screen opened on and the day "back to today" returns to.
     * displayedDate seeds the month picker, is compared by isSameMonth, and is the day reloaded on
     * refresh events. Both are package-private, so other classes in this package can read or
     * change them.
     */
    DateTime startDate;
    DateTime displayedDate;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_record_medicine;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#F9F8F9");
        hideTitleBar();
        setNeedUnify(false);
        // An empty or missing "nowdate" extra falls back to the current moment. Otherwise
        // DateTime.parse reads it as an ISO-8601 date or date-time, and a malformed string throws
        // here.
        String _date = getIntent().getStringExtra("nowdate");
        if (TextUtils.isEmpty(_date)) {
            startDate = new DateTime();
        } else {
            startDate = DateTime.parse(_date);
        }
        // The flag is written only by the two warning buttons below, so the call to expand() runs until
        // the user has pressed one of them.
        warningExpanded = UserSPUtil.getBoolean("record_medicine_warning_expand");
        if (!warningExpanded) {
            recordMedicineWarningExpand.expand();
        }
        items = new ArrayList<>();
        presenter = new RecordMedicinePresenter(this, ViewModelProviders.of(this).get(RecordMedicineViewModel.class));
        displayedDate = startDate;
        updateDateTitle(startDate);
        recordMedicineWeekCalendar.setStartDate(startDate);
        recordMedicineWeekCalendar.setOnDateClickListener(new MedicineWeekCalendarListener(this));
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);//年月
        timePicker.setOnTimeSelectListener(new MedicineDatePickerListener(this));
        // The adapter must exist before the first load, because showMedicineRecord calls
        // adapter.notifyDataSetChanged() when results arrive.
        initRecyclerView();
        presenter.observeData();//观察
        // Only the day part of startDate is sent, formatted as yyyy-MM-dd.
        presenter.loadMedicine(startDate.toString("yyyy-MM-dd"));
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    public void onSubmitClick() {

    }

    /**
     * Shows the data panel and rebuilds the list from data.list plus a trailing blank item, then
     * decides whether to offer the guide overlay. It does so every time while
     * "record_medicine_guide_showed" is unset, and afterwards only when data.leader equals "1".
     * onCancelClick still adds the overlay only if at least one real record came back.
     */
    @Override
    public void showMedicineRecord(RecordMedicineModel data) {
        recordMedicineHaveDataShow.setVisibility(View.VISIBLE);
        recordMedicineNoDataShow.setVisibility(View.GONE);
        items.clear();
        items.addAll(data.list);
        // empty item appended after the records
        items.add(new RecordMedicineItemModel());
        adapter.notifyDataSetChanged();
        if (UserSPUtil.getBoolean("record_medicine_guide_showed")) {
            if (data.leader.equals("1")) {
                onCancelClick();
            }
        } else {
            onCancelClick();
        }
    }

    @Override
    public void onAddClick() {
        recordMedicineHaveDataShow.setVisibility(View.GONE);
        recordMedicineNoDataShow.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String s) {
        showToast(s);
    }

    /**
     * Maps the action name to the stored status code: "stop" to "1", "cancel" to "0" and "finish"
     * to "2". Any other name leaves the row's status unchanged, but the row is still redrawn.
     * position must be a valid index into items.
     */
    @Override
    public void showMedicineItem(int position, String status) {
        switch (status) {
            case "stop":
                items.get(position).status = "1";
                break;
            case "cancel":
                items.get(position).status = "0";
                break;
            case "finish":
                items.get(position).status = "2";
                break;
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * After a load, items always holds the trailing blank entry, so size() > 1 means at least one
     * real record. With only the blank row, or before any load, no overlay appears.
     */
    @Override
    public void onCancelClick() {
        if (items.size() > 1) {
            showWarningHeader();
        }
    }

    /**
     * Builds the guide overlay. When the warning has not been dismissed, the header's inner panel
     * is hidden, the middle band is shown, and a different listener receives the loaded
     * composition. In both cases "decline_arrows.json" is loaded from assets with the result
     * passed to the listener, and the content and bottom parts are made visible.
     */
    private void showWarningHeader() {
        recordMedicineBgHeader.setVisibility(View.VISIBLE);
        if (!warningExpanded) {
            recordMedicineBgHeaderShow.setVisibility(View.GONE);
            recordMedicineBgMiddle.setVisibility(View.VISIBLE);
            LottieComposition.Factory.fromAssetFileName(RecordMedicineActivity.this, "decline_arrows.json", new MedicineAnimationSecondListener(this));
        } else {
            LottieComposition.Factory.fromAssetFileName(RecordMedicineActivity.this, "decline_arrows.json", new MedicineAnimationListener(this));
        }
        recordMedicineBgContent.setVisibility(View.VISIBLE);
        recordMedicineBgBottom.setVisibility(View.VISIBLE);

    }

    /**
     * Hides every overlay part and stops either arrow animation if it is still running. It then
     * saves "record_medicine_guide_showed", so later loads reopen the overlay only when
     * data.leader is "1".
     */
    @Override
    public void onDeleteClick() {
        recordMedicineBgHeader.setVisibility(View.GONE);
        recordMedicineBgMiddle.setVisibility(View.GONE);
        recordMedicineBgContent.setVisibility(View.GONE);
        recordMedicineBgBottom.setVisibility(View.GONE);
        if (medicineRecordAnimationView.isAnimating()) {
            medicineRecordAnimationView.cancelAnimation();
        }
        if (medicineRecordAnimationView2.isAnimating()) {
            medicineRecordAnimationView2.cancelAnimation();
        }
        UserSPUtil.put("record_medicine_guide_showed", true);
    }

    @OnClick({R.id.record_medicine_time_click, R.id.record_medicine_back_click, R.id.record_medicine_setting_click,
            R.id.record_medicine_warning_click, R.id.record_medicine_back_today_click, R.id.record_medicine_warning_no_click,
            R.id.img_medicine_diary_charts, R.id.record_medicine_bg_middle, R.id.record_medicine_bg_header,
            R.id.record_medicine_bg_content, R.id.record_medicine_bg_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_medicine_time_click:
                //时间选择框
                Date dates = displayedDate.toCalendar(Locale.CHINESE).getTime();
                timePicker.setTime(dates);
                timePicker.setTitle("请选择时间");
                timePicker.show();
                break;
            case R.id.record_medicine_back_click:
                finish();
                break;
            // Reselects and reloads startDate, the day the screen opened on. This is the current
            // day only when no "nowdate" extra was given.
            case R.id.record_medicine_back_today_click:
                recordMedicineWeekCalendar.setSelectedDate(startDate);
                updateDateTitle(startDate);
                presenter.loadMedicine(startDate.toString("yyyy-MM-dd"));
                break;
            case R.id.record_medicine_setting_click:
                startActivity(MedicineSettingActivity.class);
                break;
            // Both warning buttons save the same flag, so expand() is skipped on the next open. Only
            // warning_click also opens the auto-start settings.
            case R.id.record_medicine_warning_no_click:
                recordMedicineWarningExpand.collapse();
                UserSPUtil.put("record_medicine_warning_expand", true);
                break;
            case R.id.record_medicine_warning_click:
                recordMedicineWarningExpand.collapse();
                UserSPUtil.put("record_medicine_warning_expand", true);
                OpenAutoStartUtil.jumpStartInterface(this);
                break;
            case R.id.img_medicine_diary_charts:
                startActivity(MedicineActivity.class);
                break;

            // A tap on any of the four overlay parts dismisses the whole overlay.
            case R.id.record_medicine_bg_header:
                onDeleteClick();
                break;
            case R.id.record_medicine_bg_middle:
                onDeleteClick();
                break;
            case R.id.record_medicine_bg_content:
                onDeleteClick();
                break;
            case R.id.record_medicine_bg_bottom:
                onDeleteClick();
                break;
        }
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recordMedicineRcy.setLayoutManager(layoutManager);
        recordMedicineRcy.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new OldRecordMedicineAdapter(this, items);
        recordMedicineRcy.setAdapter(adapter);
        adapter.setOnRecordAllListener(new MedicineItemActionListener(this));
    }

    /**
     * DateTime.toString() yields ISO-8601 text of the form yyyy-MM-ddTHH:mm:ss.SSS plus zone.
     * Splitting at "T" keeps yyyy-MM-dd, and its first two dash-separated parts become "yyyy年MM月".
     * The null check skips the title once unbind has cleared the view field.
     */
    void updateDateTitle(DateTime date) {
        String time = date.toString().split("T")[0];
        if (recordMedicineTime != null) {
            recordMedicineTime.setText((time.split("-")[0]) + "年" + (time.split("-")[1]) + "月");
        }
    }

    /**
     * Compares only calendar days: both dates are printed as yyyy-MM-dd and parsed again, so times
     * of day are dropped. It returns true when day1 falls on a later day than day2, and false when
     * both fall on the same day or day1 is earlier.
     */
    boolean isBefore(DateTime day1, DateTime day2) {
        String day1Str = day1.toString("yyyy-MM-dd");
        String day2Str = day2.toString("yyyy-MM-dd");
        //获取date格式化对象主要是时间格式化格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //格式化比较日期,提取对应毫秒
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = dateFormat.parse(day1Str);
            d2 = dateFormat.parse(day2Str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d1.getTime() > d2.getTime();

    }

    /**
     * Returns true only when day has both the same year and the same month as displayedDate. day
     * is formatted in the default time zone, displayedDate in its own zone. For example, month 03
     * of the same year on both sides gives true, while month 03 in a different year gives false.
     */
    boolean isSameMonth(Date day) {
        String day1 = displayedDate.toString("yyyy-MM");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM");
        String day2 = dateFormat2.format(day);
        String[] split = day1.split("-");
        String[] split2 = day2.split("-");
        if (split[0].equals(split2[0])) {
            if (split[1].equals(split2[1])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delivered on the main thread. Only events whose code is "refresh_medicine_diary" cause a
     * reload, and they reload displayedDate, not startDate. getCode() must not return null here.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshEvent(EventBusModel m) {
        if (m.getCode().equals("refresh_medicine_diary")) {
            presenter.loadMedicine(displayedDate.toString("yyyy-MM-dd"));
        }
    }

}
