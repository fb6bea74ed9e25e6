/*
 * Shows a day's sleep or breathing record in a swipeable view of three pages. The outer fragment
 * reads a type string from its arguments. It builds inner pages for the day before, the day of and
 * the day after RecordActivity.currentDate, and starts on the middle page. Each inner page formats
 * its date and then either shows a not-completed state for a future day or asks a
 * RecordPickerPresenter for that day's data. The presenter calls back through the RecordView
 * methods to fill the question list or to open pickers, dialogs and option popups, and pages learn
 * of new dates through EventBus events whose code matches their position string.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talveno.cbti.MVP.activity.RecordActivity;
import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.MVP.model.RecordIndexModel;
import com.talveno.cbti.MVP.model.RecordModel;
import com.talveno.cbti.MVP.presenter2.RecordPickerContract;
import com.talveno.cbti.MVP.presenter2.RecordPickerPresenter;
import com.talveno.cbti.MVP.view.RecordView;
import com.talveno.cbti.MVP.viewmodel.RecordChildViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.RecordChildAdapter;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.popup.ListPopup;
import com.talveno.cbti.view.shadow.ShadowBuilder;
import com.talveno.cbti.view.shadow.ShadowDrawable;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.joda.time.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordBreathAndSleepFragment extends BaseFragment {


    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Read from the arguments in initViews and handed unchanged to every inner page as its record
     * type.
     */
    private String type;

    /**
     * The type travels in the arguments bundle, which the system keeps when it recreates the
     * fragment, so initViews can read it back.
     */
    public static RecordBreathAndSleepFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        RecordBreathAndSleepFragment fragment = new RecordBreathAndSleepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_record_common;
    }

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();

        type=getArguments().getString("type");

        // Previous day, current day and next day pages
        List<Fragment> fragmentList = new ArrayList<>();
        // The position strings "0", "1" and "2" are what each page later matches against the
        // first, second and third date event codes in onEventReceived, so they must stay in step
        // with page order.
        RecordBreathInnerFragment breathInnerFragment1 = RecordBreathInnerFragment.newInstance(RecordActivity.currentDate.minusDays(1), "0",type);
        RecordBreathInnerFragment breathInnerFragment2 = RecordBreathInnerFragment.newInstance(RecordActivity.currentDate, "1",type);
        RecordBreathInnerFragment breathInnerFragment3 = RecordBreathInnerFragment.newInstance(RecordActivity.currentDate.plusDays(1), "2",type);

        fragmentList.add(breathInnerFragment1);
        fragmentList.add(breathInnerFragment2);
        fragmentList.add(breathInnerFragment3);

        // A limit equal to the page count keeps all three pages alive on both sides of the middle
        // one while swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        MyFragmentAdapter adapter = new MyFragmentAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Index 1 is the page built for currentDate itself.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new RecordBreathPageChangeListener(this));
    }

    @Override
    protected void initData() {

    }

    /**
     * One day's page. Its date, position and record type come from the arguments in initViews, and
     * later dates arrive through bindDate from EventBus. Each page creates its own presenter,
     * whose RecordView callbacks switch between the have-data and no-data layouts.
     */
    public static class RecordBreathInnerFragment extends BaseFragment implements RecordView {
        DateTime currentDate;
        private String position;
        private String recordType;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.record_child_have_data_show)
        RelativeLayout recordChildHaveDataShow;
        @BindView(R.id.record_child_no_data_show)
        LinearLayout recordChildNoDataShow;
        @BindView(R.id.record_child_num)
        TextView recordChildNum;
        @BindView(R.id.record_child_chinese_time)
        TextView recordChildChineseTime;

        @BindView(R.id.calendarLayout)
        LinearLayout calendarLayout;


        OptionsPickerView pickerView;
        /**
         * This is the selection value passed to every storeSelection call. It starts empty and is
         * package-visible, so the listener objects given this fragment can reach it.
         */
        String selectedValue = "";

        RecordPickerContract presenter;


        /**
         * Re-points the page at a new day by updating the heading and then either showing the
         * not-completed state for a day after today or requesting that day's data with the stored
         * record type. These are the same steps initViews runs for the first date.
         */
        private void bindDate(DateTime date) {
            currentDate = date;
            // The heading joins the year, month and day numbers without zero padding, with the
            // Chinese year, month and day markers, and then the weekday label.
            recordChildChineseTime.setText(
                    currentDate.getYear() + "年" + currentDate.getMonthOfYear() + "月" + currentDate.getDayOfMonth() + "日" + getWeekdayName(currentDate.getDayOfWeek()));

            DateTime today= DateTime.now();

            // Future days have no record yet
            if (this.isDateAfter(currentDate, today)) {
                onSave();
            } else {
                presenter.storeSelection(currentDate.toString("yyyy-MM-dd"), selectedValue, recordType);
            }
        }


        @Override
        protected int getLayoutResId() {
            return R.layout.fragment_breath_and_sleep_inner;
        }

        public static RecordBreathInnerFragment newInstance(DateTime date, String position,String type) {
            Bundle args = new Bundle();
            // The DateTime goes in with putSerializable, because Joda's DateTime is Serializable,
            // and initViews casts it back.
            args.putSerializable("dateTime", date);
            args.putString("position", position);
            args.putString("type",type);
            RecordBreathInnerFragment fragment = new RecordBreathInnerFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void initViews(View rootView) {
            currentDate = (DateTime) getArguments().getSerializable("dateTime");
            position = getArguments().getString("position");
            recordType=getArguments().getString("type");
            hideTitleBar();

            // Each page gets a fresh presenter backed by a RecordChildViewModel scoped to this
            // fragment through ViewModelProviders, so each page keeps its own view model.
            presenter = new RecordPickerPresenter(this,
                    ViewModelProviders.of(this).get(RecordChildViewModel.class));

            // This is called before the first storeSelection request below, so observing is
            // already set up when that day's data is requested.
            presenter.observeData();


            recordChildChineseTime.setText(
                    currentDate.getYear() + "年" + currentDate.getMonthOfYear() + "月" + currentDate.getDayOfMonth() + "日" + getWeekdayName(currentDate.getDayOfWeek()));

            DateTime today= DateTime.now();


            // This is the same choice as in bindDate. Only a calendar day strictly after today
            // gets the not-completed state, and today itself is requested from the presenter.
            if (this.isDateAfter(currentDate, today)) {
                onSave();
            } else {
                presenter.storeSelection(currentDate.toString("yyyy-MM-dd"), selectedValue, recordType);
            }

            // The shadow offset and radius go through dpToPx so they scale with screen density.
            ShadowBuilder builder = new ShadowBuilder()
                    .setShadowColor(0x333D3D3D)
                    .setShadowDy(dpToPx(getActivity(), 0.5f))
                    .setShadowRadius(dpToPx(getActivity(), 3f))
                    .setShadowSide(4096);

            ShadowDrawable shadowDrawable = new ShadowDrawable(builder, Color.WHITE, 0, 0);
            ViewCompat.setBackground(calendarLayout, shadowDrawable);
            ViewCompat.setLayerType(calendarLayout, View.LAYER_TYPE_SOFTWARE, null);


        }

        /**
         * Converts dp to whole pixels by multiplying by the display density and adding 0.5 before
         * truncating. For example, 3 dp at density 2.0 gives 6.5, which truncates to 6, and 0.5 dp
         * at density 3.0 gives 2.0, so 2. Any throwable while reading the density, such as one
         * from a null context, yields 0 instead of propagating.
         */
        public static int dpToPx(Context context, float dp) {
            float density;
            try {
                density = context.getResources().getDisplayMetrics().density;
            } catch (Throwable t) {
                return 0;
            }

            return (int) (dp * density + 0.5f);
        }

        @Override
        protected void initData() {

        }

        /**
         * Presenter callback carrying a day's data. It switches to the have-data layout, sets the
         * counter text from num and rebuilds the list from titleary.
         */
        @Override
        public void showRecordIndex(RecordIndexModel recordIndexModel) {

            hideNoDataWithDelay();
            recordChildHaveDataShow.setVisibility(View.VISIBLE);
            recordChildNoDataShow.setVisibility(View.GONE);

            // num is compared as a string. "0" shows the completed label, and any other value is
            // put in front of the pending-count text, so "3" reads 3题待完成. num must be non-null.
            if (recordIndexModel.num.equals("0")) {
                recordChildNum.setText("已完成");
            } else {
                recordChildNum.setText(recordIndexModel.num + "题待完成");
            }


            setupRecyclerView(recordIndexModel.titleary);

        }

        @Override
        public void onBack() {
            showNoDataWithDelay();
        }

        /**
         * Called both by the presenter and by the date logic for future days. It sets the counter
         * to the not-completed label and shows the no-data layout instead of the list.
         */
        @Override
        public void onSave() {
            recordChildNum.setText("未完成");
            recordChildHaveDataShow.setVisibility(View.GONE);
            recordChildNoDataShow.setVisibility(View.VISIBLE);
        }

        @Override
        public void showMessage(String message) {
            runOnMainThread(message);
        }

        /**
         * Asks a yes/no question in a two-button dialog, and each button's listener is given this
         * page.
         */
        @Override
        public void onEdit() {
            new CommonAlertDialog(getHostContext(), 2).build()
                    .setMessage("您有佩戴呼吸机吗？")
                    .setNegativeButton("没有", new BreathSleepNoClickListener(this))
                    .setPositiveButton("有", new RecordBreathInnerClickListener(this)).show();

        }

        /**
         * Builds a new OptionsPickerView on every call from the helper's two option lists. Labels
         * and default selections are chosen by unitCount and defaultCount, where 1 or 2 sets that
         * many and any other value sets none. The select listener receives both this page and the
         * helper.
         */
        @Override
        public void showPicker(PickerViewHelper pickerViewHelper) {
            pickerView = new OptionsPickerView<String>(getHostContext());



                pickerView.setTitle(pickerViewHelper.title);



            pickerView.setPicker(pickerViewHelper.optionList1, pickerViewHelper.optionList2, false);

            if (pickerViewHelper.unitCount == 1) {
                pickerView.setLabels(pickerViewHelper.op1Util);
            } else if (pickerViewHelper.unitCount == 2) {
                pickerView.setLabels(pickerViewHelper.op1Util, pickerViewHelper.op1Uti2);
            }

            if (pickerViewHelper.defaultCount == 1) {
                pickerView.setSelectOptions(pickerViewHelper.defaultSelection1);
            } else if (pickerViewHelper.defaultCount == 2) {
                pickerView.setSelectOptions(pickerViewHelper.defaultSelection1, pickerViewHelper.defaultSelection2);
            }


                // Only "time" pickers become cancelable and get the scroll listener. helper.type
                // must be non-null because equals is called on it.
                if(pickerViewHelper.type.equals("time")){
                    pickerView.setCancelable(true);
                    pickerView.setOnOptionsScrollListener(new BreathPeriodOptionsListener(this,pickerViewHelper));
                }


            pickerView.setCyclic(false);

            pickerView.setOnoptionsSelectListener(new BreathDatePickedListener(this,pickerViewHelper));


            pickerView.show();
        }



        /**
         * This page shows the list popup itself. The item listener is given the popup, the key and
         * the option list.
         */
        @Override
        public void showOptions(String title, String key, List<String> selects) {

            ListPopup.Builder builder = new ListPopup.Builder(getHostContext());
            builder.setTitle("请选择“" + title + "”").addItems(selects);

            ListPopup listPopup = new ListPopup(builder);
            listPopup.setOnListPopupItemClickListener(new BreathListPopupListener(this,listPopup,key,selects));

            listPopup.showPopup();
        }

        /**
         * A new vertical layout manager and a new adapter replace the previous ones on every
         * refresh, and the item click listener is attached to each new adapter.
         */
        private void setupRecyclerView(List<RecordModel> data) {


            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);

            final RecordChildAdapter adapter = new RecordChildAdapter(data, getHostContext());
            recyclerView.setAdapter(adapter);



            adapter.setOnItemClickListener(new BreathChildItemClickListener(this));
        }

        /**
         * Registration in onCreate is paired with unregistering in onDestroy, so the page hears
         * events for its whole fragment lifetime.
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

        /**
         * The page does not change its own date here. It posts "record_fragment_back_today" for
         * whichever subscriber handles returning to today.
         */
        @OnClick({R.id.record_child_back_click})
        public void onViewClicked(View view) {

            if (view.getId() == R.id.record_child_back_click) {
                EventBus.getDefault().post(new EventBusModel("record_fragment_back_today", ""));
            }

        }

        /**
         * All three pages receive every event, but each one reacts only to the code matching its
         * position: "0" takes the first code, "1" the second and "2" the third. The event object
         * must then be a DateTime, and other codes are ignored.
         */
        @Subscribe(threadMode = ThreadMode.MainThread)
        public void onEventReceived(EventBusModel eventBusModel) {

            switch (position) {
                case "0":
                    if (eventBusModel.getCode().equals("record_fragment_first")) {
                        DateTime selectDate = (DateTime) eventBusModel.getObject();
                        bindDate(selectDate);
                    }
                    break;
                case "1":
                    if (eventBusModel.getCode().equals("record_fragment_second")) {
                        DateTime selectDate = (DateTime) eventBusModel.getObject();
                        bindDate(selectDate);
                    }
                    break;
                case "2":
                    if (eventBusModel.getCode().equals("record_fragment_third")) {
                        DateTime selectDate = (DateTime) eventBusModel.getObject();
                        bindDate(selectDate);
                    }
                    break;
            }



        }

        // Compares the calendar days only, ignoring the time of day
        private boolean isDateAfter(DateTime date, DateTime sf) {
            // Both days are formatted to yyyy-MM-dd and parsed back at midnight in the default
            // time zone. A later hour on the same day therefore still returns false, and only a
            // strictly later calendar day returns true.
            String minDate = date.toString("yyyy-MM-dd");
            String thisDate = sf.toString("yyyy-MM-dd");

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date dt1 = null;
            Date dt2 = null;
            try {
                dt1 = formatter.parse(minDate);
                dt2 = formatter.parse(thisDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return (dt1.getTime() > dt2.getTime());

        }


        /**
         * Maps Joda's ISO day-of-week, 1 for Monday through 7 for Sunday, to its Chinese label.
         * Any other number gives an empty string.
         */
        public String getWeekdayName(int day) {
            switch (day) {
                case 1:
                    return "星期一";
                case 2:
                    return "星期二";
                case 3:
                    return "星期三";
                case 4:
                    return "星期四";
                case 5:
                    return "星期五";
                case 6:
                    return "星期六";
                case 7:
                    return "星期日";
                default:
                    return "";
            }
        }


    }

}
