/*
 * Shows the full record list for one diary day and lets the user answer items through a picker or
 * an inline two-choice dialog. initView builds the list and adapter, then wires a presenter to a
 * ViewModel; the presenter calls back through showRecords, showPicker and showOptions. The records
 * list is shared with the adapter and is refilled in place. Every exit path (the back icon, the
 * save icon and the hardware back key) posts the same EventBus message before finishing, so the
 * calling screen always hears that records may have changed.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.MVP.model.RecordModel;
import com.talveno.cbti.MVP.presenter2.RecordMoreContract;
import com.talveno.cbti.MVP.presenter2.RecordMorePresenter;
import com.talveno.cbti.MVP.view.RecordListView;
import com.talveno.cbti.MVP.viewmodel.RecordMoreViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.RecordMoreAdapter;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RecordMoreActivity extends BaseActivity implements RecordListView {

    @BindView(R.id.record_more_back_click)
    ImageView recordMoreBackClick;
    @BindView(R.id.record_more_title)
    TextView recordMoreTitle;
    @BindView(R.id.record_more_save_click)
    ImageView recordMoreSaveClick;
    @BindView(R.id.record_more_normal_click)
    TextView recordMoreNormalClick;
    @BindView(R.id.record_more_normal_line)
    View recordMoreNormalLine;
    @BindView(R.id.record_more_sleep_click)
    TextView recordMoreSleepClick;
    @BindView(R.id.record_more_sleep_line)
    View recordMoreSleepLine;
    @BindView(R.id.record_more_rcy)
    RecyclerView recordMoreRcy;
    @BindView(R.id.record_more_dialog_title)
    TextView recordMoreDialogTitle;
    @BindView(R.id.record_more_dialog_text1_click)
    TextView recordMoreDialogText1Click;
    @BindView(R.id.record_have_more_text2_click)
    TextView recordHaveMoreText2Click;
    @BindView(R.id.record_more_dialog_cancel_click)
    TextView recordMoreDialogCancelClick;
    @BindView(R.id.record_more_dialog_show)
    LinearLayout recordMoreDialogShow;

    /**
     * Same list instance the adapter was built with; it must be refilled in place, never
     * reassigned, or the adapter stops seeing updates.
     */
    private List<RecordModel> records;
    private RecordMoreAdapter adapter;//列表适配器
    RecordMoreContract presenter;
    /**
     * Adapter position where the sleep section starts, as reported by the presenter in
     * showRecords; the sleep tab scrolls here.
     */
    int sleepPosition;
    /**
     * Key of the item the open dialog is answering; set in showOptions and sent with whichever
     * choice is clicked.
     */
    private String selectedKey;
    /**
     * Raised on each tab click; package-visible like pendingScroll and pendingPosition so the
     * listeners built in initRecyclerView, which are given this activity, can see them.
     */
    boolean modeChanged;
    boolean pendingScroll;
    int pendingPosition;
    OptionsPickerView pickerView;
    /**
     * Day being edited, taken from the launching intent; reused for every presenter call on this
     * screen.
     */
    String diaryDate;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_record_more;
    }

    @Override
    protected void initHttpData() {


    }

    @Override
    protected void initView() {

        // initRecyclerView must run before the presenter is created, because a presenter callback
        // to showRecords uses records and adapter.
        hideTitleBar();
        initRecyclerView();

        diaryDate = getIntent().getStringExtra("diarydate");

        // The extra must be non-null and split on "-" into at least three parts, or this throws;
        // "a-b-c" becomes the title "a年b月c日".
        String[] datecount = diaryDate.split("-");
        recordMoreTitle.setText(datecount[0]+"年"+datecount[1]+"月"+datecount[2]+"日");

        presenter = new RecordMorePresenter(this, ViewModelProviders.of(this).get(RecordMoreViewModel.class));
        // Observation starts before the first request so the first result is delivered to this
        // view.
        presenter.observeData();
        presenter.saveRecord(diaryDate, "");

    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // Reloads with the same arguments as the first load in initView.
        presenter.saveRecord(diaryDate, "");
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showRecords(List<RecordModel> data, int pos) {
        // Stored before the list changes so the sleep tab uses the position that matches the rows
        // now shown.
        this.sleepPosition = pos;

        // Clear-and-addAll keeps the adapter's list reference valid; notifyDataSetChanged then
        // redraws every row.
        records.clear();
        records.addAll(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showPicker(PickerViewHelper helper) {

        // A fresh picker is built on each call, so settings from an earlier picker never carry
        // over.
        pickerView = new OptionsPickerView<>(this);

        pickerView.setTitle(helper.title);
        pickerView.setPicker(helper.optionList1, helper.optionList2, false);
        // unitCount and defaultCount choose one- or two-column labels and default selections; any
        // other count leaves them at the picker defaults.
        if (helper.unitCount == 1) {
            pickerView.setLabels(helper.op1Util);
        } else if (helper.unitCount == 2) {
            pickerView.setLabels(helper.op1Util, helper.op1Uti2);
        }
        if (helper.defaultCount == 1) {
            pickerView.setSelectOptions(helper.defaultSelection1);
        } else if (helper.defaultCount == 2) {
            pickerView.setSelectOptions(helper.defaultSelection1, helper.defaultSelection2);
        }

        // helper.type must be non-null. Only "time" pickers get a scroll listener and can be
        // cancelled; every picker gets the select listener below.
        if (helper.type.equals("time")) {// 选择时间 特殊处理
            pickerView.setCancelable(true);
            pickerView.setOnOptionsScrollListener(new MoreTimePeriodPickerListener(this, helper));
        }
        pickerView.setCyclic(false);
        pickerView.setOnoptionsSelectListener(new MoreDatePickerListener(this, helper));
        pickerView.show();
    }

    @Override
    public void showOptions(String rowname, String typeName, List<String> sleeplist) {


        // Only acts while the dialog is hidden, so a second request while it is open is ignored
        // and selectedKey is not overwritten. sleeplist needs at least two entries, one per choice
        // button.
        if (recordMoreDialogShow.getVisibility() == View.GONE) {
            recordMoreDialogTitle.setText("请选择“" + rowname + "”");
            recordMoreDialogText1Click.setText(sleeplist.get(0));
            recordHaveMoreText2Click.setText(sleeplist.get(1));
            selectedKey = typeName;
            recordMoreDialogShow.setVisibility(View.VISIBLE);
        }


    }

    /**
     * record list init
     */
    private void initRecyclerView() {

        records = new ArrayList<>();

        // The manager is also handed to RecordScrollListener, so both share the same layout state.
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recordMoreRcy.setLayoutManager(manager);

        adapter = new RecordMoreAdapter(records, this);
        recordMoreRcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new MoreAdapterItemClickListener(this));
        adapter.setOnMiddleClickListener(new MoreAdapterAddListener(this));

        recordMoreRcy.setOnTouchListener(new MoreActivityTouchListener(this));
        recordMoreRcy.addOnScrollListener(new RecordScrollListener(this, manager));

    }

    /**
     * Brings an adapter position to the top of the list using the first and last attached
     * children. Position above the first visible row: smooth-scroll to it. Position within the
     * visible rows: scroll by its child's top offset, e.g. rows 3 to 7 shown and target 5 gives
     * child index 2, and the list scrolls by that child's top. Position below the last row:
     * smooth-scrolling only brings it into view, so the target is stored for a later adjustment.
     */
    void scrollToPosition(RecyclerView recyclerView, int position) {

        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(
                recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
            // Saved with pendingScroll for the scroll listener, which holds this activity and can
            // read both fields.
            pendingPosition = position;
            pendingScroll = true;
        }
    }

    /**
     * Selected tab gets #603FF2 text and a visible underline, the other gets #251848 and an
     * underline set INVISIBLE, which keeps its space so the tabs do not shift.
     */
    void switchTab(boolean isNormal) {

        if (isNormal) {
            recordMoreNormalClick.setTextColor(Color.parseColor("#603FF2"));
            recordMoreNormalLine.setVisibility(View.VISIBLE);
            recordMoreSleepClick.setTextColor(Color.parseColor("#251848"));
            recordMoreSleepLine.setVisibility(View.INVISIBLE);
        } else {
            recordMoreNormalClick.setTextColor(Color.parseColor("#251848"));
            recordMoreNormalLine.setVisibility(View.INVISIBLE);
            recordMoreSleepClick.setTextColor(Color.parseColor("#603FF2"));
            recordMoreSleepLine.setVisibility(View.VISIBLE);

        }
    }


    @OnClick({R.id.record_have_more_text2_click, R.id.record_more_normal_click, R.id.record_more_sleep_click, R.id.record_more_save_click, R.id.record_more_dialog_text1_click, R.id.record_more_dialog_cancel_click, R.id.record_more_back_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_have_more_text2_click:

                // The answer sent is the button's displayed text, which showOptions set from
                // sleeplist.
                presenter.sendAnswer3(diaryDate, selectedKey, recordHaveMoreText2Click.getText().toString());
                if (recordMoreDialogShow.getVisibility() == View.VISIBLE) {
                    recordMoreDialogShow.setVisibility(View.GONE);
                }

                break;
            case R.id.record_more_normal_click:

                modeChanged = true;
                switchTab(true);
                // The normal section starts at position 0; the sleep section starts at
                // sleepPosition.
                scrollToPosition(recordMoreRcy, 0);

                break;
            case R.id.record_more_sleep_click:
                modeChanged = true;
                switchTab(false);
                scrollToPosition(recordMoreRcy, sleepPosition);

                break;
            case R.id.record_more_save_click:
                // Same message and finish as the back icon and the back key, so saving adds no
                // separate write here.
                EventBus.getDefault().post(new EventBusModel("up_data_record_child_fragment", null));
                finish();
                break;
            case R.id.record_more_dialog_text1_click:
                presenter.sendAnswer3(diaryDate, selectedKey, recordMoreDialogText1Click.getText().toString());

                if (recordMoreDialogShow.getVisibility() == View.VISIBLE) {
                    recordMoreDialogShow.setVisibility(View.GONE);
                }

                break;
            case R.id.record_more_dialog_cancel_click:
                if (recordMoreDialogShow.getVisibility() == View.VISIBLE) {
                    recordMoreDialogShow.setVisibility(View.GONE);
                }
                break;
            case R.id.record_more_back_click:
                EventBus.getDefault().post(new EventBusModel("up_data_record_child_fragment", null));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Handles only the back key's DOWN event and returns true to consume it; every other key
        // goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            EventBus.getDefault().post(new EventBusModel("up_data_record_child_fragment", null));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
