/*
 * Shows one day's record page whose date and position arrive in the arguments and which talks to
 * other pages only through EventBus. initViews creates the presenter and starts observing, and the
 * date is bound later in onLoadingStarted or on date and refresh events. bindDate either shows the
 * not-completed state for a future day or asks the presenter for that day's data with the current
 * headType. Results come back through the RecordView methods, and option choices are posted out as
 * a RecordRadioSelectModel whose answer returns as another event matched by date.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.MVP.model.RecordIndexModel;
import com.talveno.cbti.MVP.model.RecordModel;
import com.talveno.cbti.MVP.model.RecordRadioSelectModel;
import com.talveno.cbti.MVP.presenter2.RecordPickerContract;
import com.talveno.cbti.MVP.presenter2.RecordPickerPresenter;
import com.talveno.cbti.MVP.view.RecordView;
import com.talveno.cbti.MVP.viewmodel.RecordChildViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.RecordChildAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagening.util.SpaceItemDecoration;
import com.talveno.cbti.view.dialog.CommonAlertDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.joda.time.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecordChildFragment extends BaseFragment implements RecordView {

    @BindView(R.id.record_child_have_data_show)
    LinearLayout recordChildHaveDataShow;
    @BindView(R.id.record_child_no_data_show)
    LinearLayout recordChildNoDataShow;
    @BindView(R.id.record_child_num)
    TextView recordChildNum;
    @BindView(R.id.record_child_chinese_time)
    TextView recordChildChineseTime;
    @BindView(R.id.record_child_rcy)
    RecyclerView recordChildRcy;

    /**
     * This is captured once in initViews and not reassigned, so "future" in bindDate is judged
     * against the day the view was created.
     */
    private DateTime today;
    DateTime currentDate;
    private String position;
    private SpaceItemDecoration spaceDecoration;

    OptionsPickerView pickerView;
    String selectedValue = "";

    RecordPickerContract presenter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHttpErrorEnabled(true);
    }

    /**
     * Binds the current date and then posts "updata_all_fr". Each registered RecordChildFragment
     * answers that event by binding its own current date again.
     */
    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        bindDate(currentDate, selectedValue);
        EventBus.getDefault().post(new EventBusModel("updata_all_fr", null));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_record_child;
    }

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();

        presenter = new RecordPickerPresenter(this,
                ViewModelProviders.of(this).get(RecordChildViewModel.class));


        today= new DateTime();

        // EventBus rejects registering the same subscriber twice, so this check lets initViews run
        // again without failing. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle args = getArguments();
        position = args.getString("position");
        // The date is read under the "time" key, not "dateTime". Nothing is bound here, because
        // binding waits for onLoadingStarted or an event.
        currentDate = (DateTime) args.getSerializable("time");






            presenter.observeData();

    }

    @Override
    protected void initData() {



    }

    @Override
    public void showRecordIndex(RecordIndexModel recordIndexModel) {
        hideNoDataWithDelay();
        recordChildHaveDataShow.setVisibility(View.VISIBLE);
        recordChildNoDataShow.setVisibility(View.GONE);

        if (recordIndexModel.num.equals("0")) {
            recordChildNum.setText("已完成");
        } else {
            recordChildNum.setText(recordIndexModel.num + "题待完成");
        }


        setupRecyclerView(recordIndexModel.titleary);

        // This is posted after every displayed result. bindDate also posts it for days more than
        // two after today, where no data is requested.
        EventBus.getDefault().post(new EventBusModel("record_fragment_success", ""));
    }

    private void setupRecyclerView(List<RecordModel> data) {
        // Uses a three-column grid. A new adapter and click listener replace the old ones on every
        // refresh.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostContext(), 3);
        // Add the spacing only once, the list is rebuilt on every refresh
        if (spaceDecoration == null) {
            spaceDecoration = new SpaceItemDecoration(28, 16);
            recordChildRcy.addItemDecoration(spaceDecoration);
        }
        recordChildRcy.setLayoutManager(gridLayoutManager);

        final RecordChildAdapter adapter = new RecordChildAdapter(data, getHostContext());
        recordChildRcy.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChildRecordItemClickListener(this));
    }

    @Override
    public void onBack() {
        showNoDataWithDelay();
    }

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

    @Override
    public void onEdit() {
        new CommonAlertDialog(getHostContext(), 2).build()
                .setMessage("您有佩戴呼吸机吗？")
                .setNegativeButton("没有", new ChildNoClickListener(this))
                .setPositiveButton("有", new ChildYesClickListener(this)).show();

    }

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


        if(pickerViewHelper.type.equals("time")){
            pickerView.setCancelable(true);
            pickerView.setOnOptionsScrollListener(new ChildPeriodOptionsListener(this,pickerViewHelper));
        }


        pickerView.setCyclic(false);

        pickerView.setOnoptionsSelectListener(new ChildDatePickedListener(this,pickerViewHelper));


        pickerView.show();
    }



    /**
     * Shows no popup here. It packs the day, key, options and title into a RecordRadioSelectModel
     * and posts "record_radio_select_show" for another subscriber. The answer returns as
     * "record_radio_select_success", and its date decides which page forwards it.
     */
    @Override
    public void showOptions(String title, String key, List<String> selects) {

        RecordRadioSelectModel model = new RecordRadioSelectModel();
        model.date = currentDate.toString("yyyy-MM-dd");
        model.key = key;
        model.selects = selects;
        model.title = "请选择“" + title + "”";
        EventBus.getDefault().post(new EventBusModel("record_radio_select_show", model));
    }

    /**
     * type is the selection value for storeSelection, and headType is the record kind. Both go
     * with the day formatted as yyyy-MM-dd.
     */
    private void bindDate(DateTime date, String type) {
        currentDate = date;
        recordChildChineseTime.setText(
                currentDate.getYear() + "年" + currentDate.getMonthOfYear() + "月" + currentDate.getDayOfMonth() + "日" + getWeekdayName(currentDate.getDayOfWeek()));
        // Future days have no record yet
        if (this.isDateAfter(currentDate, today)) {
            onSave();
            // For example, with today on the 10th, the 11th and 12th only show the not-completed
            // state, while the 13th also posts "record_fragment_success".
            if (this.isDateAfter(currentDate, today.plusDays(2))) {
                EventBus.getDefault().post(new EventBusModel("record_fragment_success", ""));
            }
        } else {
            presenter.storeSelection(currentDate.toString("yyyy-MM-dd"), type, headType);
        }
    }

    /**
     * This is the record kind sent with every data request. It starts as "sm" and is switched by
     * the "up_data_record_child_head" event.
     */
    private String headType = "sm";

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Positions "1" to "3" map to the first, second and third date codes, where the inner breath
     * pages use "0" to "2". position must be non-null, since a switch on a null string throws.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceived(EventBusModel eventBusModel) {
        switch (position) {
            case "1":
                if (eventBusModel.getCode().equals("record_fragment_first")) {
                    DateTime selectDate = (DateTime) eventBusModel.getObject();
                    bindDate(selectDate, selectedValue);
                }
                break;
            case "2":
                if (eventBusModel.getCode().equals("record_fragment_second")) {
                    DateTime selectDate = (DateTime) eventBusModel.getObject();
                    bindDate(selectDate, selectedValue);
                }
                break;
            case "3":
                if (eventBusModel.getCode().equals("record_fragment_third")) {
                    DateTime selectDate = (DateTime) eventBusModel.getObject();
                    bindDate(selectDate, selectedValue);
                }
                break;
        }

        // Every page receives the same answer, but only the page whose current day equals the
        // model's date forwards it with sendAnswer2.
        if (eventBusModel.getCode().equals("record_radio_select_success")) {
            RecordRadioSelectModel selectModel = (RecordRadioSelectModel) eventBusModel.getObject();
            if (currentDate.toString("yyyy-MM-dd").equals(selectModel.date)) {
                presenter.sendAnswer2(selectModel.date, selectModel.key, selectModel.value);
            }
        }else if(eventBusModel.getCode().equals("up_data_record_child_fragment")){
            bindDate(currentDate,selectedValue);
        }else if (eventBusModel.getCode().equals("updata_all_fr")) {
            bindDate(currentDate,selectedValue);
        }else if (eventBusModel.getCode().equals("up_data_record_child_head")) {
            // This local shadows the position field, and the event object must be an Integer.
            // Index 0 selects "sm" and any other value selects "hx", and then the day is requested
            // again with the new kind.
            int position=(int)eventBusModel.getObject();
            if(position==0){
                headType="sm";
            }else {
                headType="hx";
            }
            bindDate(currentDate,selectedValue);
        }

    }

    @OnClick({R.id.record_child_back_click})
    public void onViewClicked(View view) {

        // The page does not move itself here. It posts "record_fragment_back_today" for whichever
        // subscriber handles returning to today.
        if (view.getId() == R.id.record_child_back_click) {
            EventBus.getDefault().post(new EventBusModel("record_fragment_back_today", ""));
        }

    }



    // Compares the calendar days only, ignoring the time of day
    private boolean isDateAfter(DateTime date, DateTime sf) {
        // Parsing at midnight in the default time zone means a date equal to the reference day
        // returns false, and only a strictly later calendar day returns true.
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
     * Maps Joda's ISO day-of-week, 1 for Monday through 7 for Sunday, to its Chinese label. Other
     * numbers give an empty string.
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
