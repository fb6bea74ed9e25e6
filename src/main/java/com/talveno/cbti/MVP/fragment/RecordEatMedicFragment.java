/*
 * Shows a medication diary as a pager of three pages that cannot be swiped by hand. The pages
 * cover the day before, the day of and the day after RecordActivity.currentDate, and the pager
 * opens on the middle one. Each inner page reads its day and slot code from its arguments and sets
 * up its list. It then hands a view model to a presenter, which calls back into the page's
 * RecordMedicineView methods to show records or change one item's status. A day after today gets
 * an empty state and no load. Pages move to a new day when an EventBus message carries their
 * slot's code, and they post a back-to-today message when that control is tapped.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.activity.RecordActivity;
import com.talveno.cbti.MVP.model.RecordMedicineItemModel;
import com.talveno.cbti.MVP.model.RecordMedicineModel;
import com.talveno.cbti.MVP.presenter2.RecordMedicineContract;
import com.talveno.cbti.MVP.presenter2.RecordMedicinePresenter;
import com.talveno.cbti.MVP.view.RecordMedicineView;
import com.talveno.cbti.MVP.viewmodel.RecordMedicineViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.RecordMedicineAdapter;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.OpenAutoStartUtil;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.view.recyclerview.SwipeItemLayout;
import com.talveno.cbti.view.shadow.ShadowBuilder;
import com.talveno.cbti.view.shadow.ShadowDrawable;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 记录-吃药日记
 */
public class RecordEatMedicFragment extends BaseFragment {

    /**
     * The arguments bundle is empty. It is attached anyway, so getArguments() returns a bundle
     * rather than null.
     */
    public static RecordEatMedicFragment newInstance() {

        Bundle args = new Bundle();
        RecordEatMedicFragment fragment = new RecordEatMedicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_record_common;
    }

    /**
     * Builds the three day pages with slot codes "0", "1" and "2". onEventMessage matches these
     * codes against its event names, so a page's slot code must agree with its position in this
     * list.
     */
    @Override
    protected void initViews(View view) {
        hideTitleBar();

        viewPager.setSwipeable(false);
        final List<Fragment> fragments = new ArrayList<>(3);
        final RecordEatMedicFragment.RecordEatMedicInnerFragment fragment1 = RecordEatMedicInnerFragment.newInstance(RecordActivity.currentDate.minusDays(1), "0");
        final RecordEatMedicFragment.RecordEatMedicInnerFragment fragment2 = RecordEatMedicInnerFragment.newInstance(RecordActivity.currentDate, "1");
        final RecordEatMedicFragment.RecordEatMedicInnerFragment fragment3 = RecordEatMedicInnerFragment.newInstance(RecordActivity.currentDate.plusDays(1), "2");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        // A limit equal to the page count keeps all three pages' views alive. Pages off screen can
        // then still update their day and count when events arrive.
        viewPager.setOffscreenPageLimit(fragments.size());
        final MyFragmentAdapter adapter = new MyFragmentAdapter(
                getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Index 1 is the page for currentDate itself.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new EatMedicPageScrollListener(this));
    }

    @Override
    protected void initData() {

    }

    /**
     * One day's medication list. It shows either the list with a count label or an empty state. It
     * registers with EventBus for as long as the fragment exists.
     */
    public static class RecordEatMedicInnerFragment extends BaseFragment implements RecordMedicineView {
        @Override
        protected int getLayoutResId() {
            return R.layout.fragment_record_eat_medicine_inner;
        }

        /**
         * The day is stored as a serializable DateTime, and position is the slot code ("0", "1" or
         * "2") that decides which EventBus date message this page obeys.
         */
        public static RecordEatMedicFragment.RecordEatMedicInnerFragment newInstance(org.joda.time.DateTime localTime, String position) {

            Bundle args = new Bundle();
            args.putSerializable("dateTime", localTime);
            args.putString("position", position);
            RecordEatMedicFragment.RecordEatMedicInnerFragment fragment = new RecordEatMedicFragment.RecordEatMedicInnerFragment();
            fragment.setArguments(args);
            return fragment;
        }

        org.joda.time.DateTime selectedDate;
        private String position;

        /**
         * True once the user has dismissed the warning panel with either warning control. While it
         * is false, the panel is expanded on every start.
         */
        private boolean warningExpanded;

        @BindView(R.id.record_child_chinese_time)
        TextView recordChildChineseTime;
        @BindView(R.id.record_medicine_warning_show)
        ConstraintLayout recordMedicineWarningShow;
        @BindView(R.id.record_medicine_rcy)
        RecyclerView recordMedicineRcy;
        @BindView(R.id.record_medicine_have_data_show)
        LinearLayout recordMedicineHaveDataShow;
        @BindView(R.id.record_medicine_no_data_show)
        LinearLayout recordMedicineNoDataShow;
        @BindView(R.id.record_medicine_warning_expand)
        ExpandableLayout recordMedicineWarningExpand;
        @BindView(R.id.calendarLayout)
        LinearLayout calendarLayout;
        @BindView(R.id.record_child_num)
        TextView recordChildNum;

        /**
         * This list is handed to the adapter in setupRecyclerView. showMedicineRecord refills it
         * in place and then notifies the adapter.
         */
        List<RecordMedicineItemModel> records = new ArrayList<>();
        RecordMedicineAdapter adapter;
        RecordMedicineContract presenter;

        /**
         * The arguments are read first, and the list is set up before the presenter is created.
         * showMedicineRecord and showMedicineItem use the adapter, so the adapter must exist
         * before the presenter can call back.
         */
        @Override
        protected void initViews(View view) {
            hideTitleBar();

            selectedDate = (org.joda.time.DateTime) getArguments().getSerializable("dateTime");
            position = getArguments().getString("position");

            setupRecyclerView();

            final RecordMedicineViewModel model = ViewModelProviders.of(this).get(RecordMedicineViewModel.class);
            presenter = new RecordMedicinePresenter(this, model);
            presenter.observeData();

            // The header reads year年month月day日 followed by the weekday name. The numbers are not
            // zero-padded, so the fifth of the third month shows as 3月5日.
            recordChildChineseTime.setText(selectedDate.getYear() + "年" + selectedDate.getMonthOfYear() + "月" + selectedDate.getDayOfMonth() + "日" + getWeekdayName(selectedDate.getDayOfWeek()));
            org.joda.time.DateTime lp = org.joda.time.DateTime.now();
            // Only calendar days are compared. Today and earlier days load from the presenter by a
            // yyyy-MM-dd key, and later days go straight to the empty state.
            if (isDateAfter(selectedDate, lp)) {
                onAddClick();
            } else {
                presenter.loadMedicine(selectedDate.toString("yyyy-MM-dd"));
            }

            warningExpanded = UserSPUtil.getBoolean("record_medicine_warning_expand");
            if (!warningExpanded) {
                recordMedicineWarningExpand.expand();
            }

            ShadowBuilder shadowBuilder = new ShadowBuilder()
                    .setShadowColor(859651389)
                    .setShadowDy(dp2px(getActivity(), 0.5f))
                    .setShadowRadius(dp2px(getActivity(), 3))
                    .setShadowSide(4096);
            ShadowDrawable calendarBackground = new ShadowDrawable(shadowBuilder, Color.WHITE, 0, 0);
            ViewCompat.setBackground(calendarLayout, calendarBackground);
            ViewCompat.setLayerType(calendarLayout, View.LAYER_TYPE_SOFTWARE, null);
        }

        /**
         * Rounds half up for positive inputs. At density 2.0, 3dp gives 3*2+0.5 = 6.5, cast to 6.
         * At density 3.0, 0.5dp gives 2.0, cast to 2. Any exception, such as a null context,
         * yields 0.
         */
        public static int dp2px(Context context, float dpValue) {
            try {
                float scale = context.getResources().getDisplayMetrics().density;
                return (int) (dpValue * scale + 0.5f);
            } catch (Throwable e) {
            }
            return 0;
        }

        @Override
        public void onSubmitClick() {

        }

        @Override
        public void onDeleteClick() {

        }

        /**
         * Appends one extra default-constructed item after the presenter's items, so the list
         * holds data.list.size() + 1 entries. If the guide flag has never been set, the guide
         * runs. Once the flag is set, the guide runs only when data.leader is "1", so leader must
         * be non-null in that case.
         */
        @Override
        public void showMedicineRecord(RecordMedicineModel data) {
            recordMedicineHaveDataShow.setVisibility(View.VISIBLE);
            recordMedicineNoDataShow.setVisibility(View.GONE);
            records.clear();
            records.addAll(data.list);
            records.add(new RecordMedicineItemModel());
            adapter.notifyDataSetChanged();

            if (UserSPUtil.getBoolean("record_medicine_guide_showed")) {
                if (data.leader.equals("1")) {
                    onCancelClick();
                }
            } else {
                onCancelClick();
            }
        }

        /**
         * Used for days after today, and reached through the view interface. It shows the no-data
         * layout with the 未完成 label.
         */
        @Override
        public void onAddClick() {
            recordChildNum.setText("未完成");
            recordMedicineHaveDataShow.setVisibility(View.GONE);
            recordMedicineNoDataShow.setVisibility(View.VISIBLE);
        }

        @Override
        public void showMessage(String message) {
            runOnMainThread(message);
        }

        /**
         * Maps the action name to a stored status: "cancel" gives "0", "stop" gives "1" and
         * "finish" gives "2". Any other name leaves the item as it was, but the row is still
         * refreshed and the count recomputed. position must be a valid index into records.
         */
        @Override
        public void showMedicineItem(int position, String status) {
            switch (status) {
                case "cancel":
                    records.get(position).status = "0";
                    break;
                case "stop":
                    records.get(position).status = "1";
                    break;
                case "finish":
                    records.get(position).status = "2";
                    break;
            }
            adapter.notifyItemChanged(position);
            updateCountText();
        }

        /**
         * The size must be above 1 because the trailing item added in showMedicineRecord is always
         * present. The guide runs only when there is at least one real item. The 250 ms delay is
         * counted from this call.
         */
        @Override
        public void onCancelClick() {
            if (records.size() > 1)
                new Handler().postDelayed(new EatMedicGuideRunnable(this), 250);
        }

        /**
         * Registering in onCreate and unregistering in onDestroy keeps the page subscribed even
         * while its view is off screen in the pager.
         */
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            EventBus.getDefault().register(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBus.getDefault().unregister(this);
        }

        @Subscribe(threadMode = ThreadMode.MainThread)
        public void onEventMessage(EventBusModel eventBusModel) {
            // Each page answers only the code for its own slot. The event's object must be an
            // org.joda.time.DateTime, or the cast throws.
            switch (position) {
                case "0":
                    if (eventBusModel.getCode().equals("record_fragment_first")) {
                        updateDate((org.joda.time.DateTime) eventBusModel.getObject());
                    }
                    break;
                case "1":
                    if (eventBusModel.getCode().equals("record_fragment_second")) {
                        updateDate((org.joda.time.DateTime) eventBusModel.getObject());
                    }
                    break;
                case "2":
                    if (eventBusModel.getCode().equals("record_fragment_third")) {
                        updateDate((org.joda.time.DateTime) eventBusModel.getObject());
                    }
                    break;
            }

            // A refresh reloads every page whose day is not after today, whatever its slot.
            if (eventBusModel.getCode().equals("refresh_medicine_diary")
                    && !isDateAfter(selectedDate, org.joda.time.DateTime.now())) {
                presenter.loadMedicine(selectedDate.toString("yyyy-MM-dd"));
            }
        }

        /**
         * Repeats the date steps of initViews for a new day: it rewrites the header, then loads
         * that day or shows the empty state.
         */
        private void updateDate(org.joda.time.DateTime localDate) {
            selectedDate = localDate;
            recordChildChineseTime.setText(selectedDate.getYear() + "年" + selectedDate.getMonthOfYear() + "月" + selectedDate.getDayOfMonth() + "日" + getWeekdayName(selectedDate.getDayOfWeek()));
            org.joda.time.DateTime lp = org.joda.time.DateTime.now();
            if (isDateAfter(selectedDate, lp)) {
                onAddClick();
            } else {
                presenter.loadMedicine(selectedDate.toString("yyyy-MM-dd"));
            }
        }

        /**
         * The swipe touch listener lets rows slide open. The data observer and the row listener
         * both receive this page, so they can call back into it.
         */
        private void setupRecyclerView() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
            recordMedicineRcy.setLayoutManager(linearLayoutManager);
            recordMedicineRcy.addOnItemTouchListener(
                    new SwipeItemLayout.OnSwipeItemTouchListener(getHostContext()));

            adapter = new RecordMedicineAdapter(getHostContext(), records);
            recordMedicineRcy.setAdapter(adapter);
            adapter.registerAdapterDataObserver(new EatMedicDataObserver(this));

            adapter.setOnRecordAllListener(new EatMedicItemClickListener(this));
        }

        /**
         * Counts the items whose status is "0"; a null status is never counted. For example,
         * statuses "0", "2", "0" give 2项待完成, and no "0" gives 已完成. A null or empty item list gives
         * 未完成.
         */
        final void updateCountText() {
            List<RecordMedicineItemModel> items = adapter.getItems();
            if (items == null || items.size() == 0) {
                recordChildNum.setText("未完成");
                return;
            }
            int count = 0;
            for (RecordMedicineItemModel item : items) {
                if ("0".equals(item.status)) {
                    count++;
                }
            }
            if (count == 0)
                recordChildNum.setText("已完成");
            else
                recordChildNum.setText(count + "项待完成");
        }

        /**
         * Back-to-today only posts an event, and another listener moves the pager. Both warning
         * controls collapse the panel and save the dismissed flag, so the panel stays closed on
         * later starts. The first control also opens the auto-start settings.
         */
        @OnClick({R.id.record_medicine_back_today_click, R.id.record_medicine_warning_click, R.id.record_medicine_warning_no_click})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.record_medicine_back_today_click:
                    EventBus.getDefault().post(new EventBusModel("record_fragment_back_today", ""));
                    break;

                case R.id.record_medicine_warning_click:
                    recordMedicineWarningExpand.collapse();
                    UserSPUtil.put("record_medicine_warning_expand", true);

                    OpenAutoStartUtil.jumpStartInterface(getHostContext());
                    break;

                case R.id.record_medicine_warning_no_click:
                    recordMedicineWarningExpand.collapse();
                    UserSPUtil.put("record_medicine_warning_expand", true);
                    break;
            }
        }

        /**
         * The time of day is dropped by formatting each value to yyyy-MM-dd and parsing it again.
         * The result is true only when the start's day is strictly later. The same day gives
         * false, and so does late evening on one day against early morning of the next.
         */
        private boolean isDateAfter(org.joda.time.DateTime startTime, org.joda.time.DateTime endTime) {
            String date1 = startTime.toString("yyyy-MM-dd");
            String date2 = endTime.toString("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = sdf.parse(date1);
                d2 = sdf.parse(date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return d1.getTime() > d2.getTime() ? true : d1.getTime() < d2.getTime() ? false : false;
        }

        /**
         * Uses Joda's numbering, where 1 is Monday and 7 is Sunday. Any other value returns an
         * empty string.
         */
        public String getWeekdayName(int weekday) {
            String time = "";
            switch (weekday) {
                case 1:
                    time = "星期一";
                    break;
                case 2:
                    time = "星期二";
                    break;
                case 3:
                    time = "星期三";
                    break;
                case 4:
                    time = "星期四";
                    break;
                case 5:
                    time = "星期五";
                    break;
                case 6:
                    time = "星期六";
                    break;
                case 7:
                    time = "星期日";
                    break;
            }
            return time;
        }

        @Override
        protected void initData() {

        }
    }
}
