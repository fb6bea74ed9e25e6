/*
 * Edits the reminder times of one medicine. start passes a MedicineSettingModel in the intent, and
 * setupContent reads it back for the brand id, the title and the time list. It also builds an hour
 * and minute picker and the list adapter. The confirm button saves through the view model only
 * when the adapter reports changes, and otherwise closes. With unsaved changes, the back key opens
 * a leave-or-save dialog instead. The save result is observed through
 * MedicineRemindTimeSaveObserver.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talveno.cbti.MVP.model.MedicineSettingInfoModel;
import com.talveno.cbti.MVP.model.MedicineSettingModel;
import com.talveno.cbti.MVP.viewmodel.MedicineRemindTimeViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.MedicineRemindTimeAdapter;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;

import java.util.ArrayList;
import java.util.List;

public class MedicineRemindTimeActivity extends BaseActivity {

    private static final String TAG = "MedicineRemindTimeActiv";

    @BindView(R.id.title_medicine_remind)
    WhiteTitleBarViewWithLine titleMedicineRemind;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    int selectedPosition;

    MedicineRemindTimeAdapter adapter;

    /**
     * Two-digit strings for the picker columns. They are filled once in setupTimePicker, and
     * calling that again would append duplicates.
     */
    ArrayList<String> hourList = new ArrayList<>();
    ArrayList<String> minuteList = new ArrayList<>();

    OptionsPickerView timePicker;

    /**
     * Taken from the intent model and sent along with every save.
     */
    String brandId;

    MedicineRemindTimeViewModel viewModel;

    private static final String KEY_MEDICINE_REMIND_MODEL = "medicine_remind_model";

    /**
     * The model is read back with getParcelableExtra under the same key, so it has to be
     * Parcelable.
     */
    public static void start(Context context, MedicineSettingModel model) {
        Intent intent = new Intent(context, MedicineRemindTimeActivity.class);
        intent.putExtra(KEY_MEDICINE_REMIND_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        hideTitleBar();
        setupContent();

    }

    private void setupContent() {
        viewModel = ViewModelProviders.of(this).get(MedicineRemindTimeViewModel.class);
        viewModel.getResult().observe(this, new MedicineRemindTimeSaveObserver(this));
        // The extra is required: without it model is null, and reading brandid on the next line
        // fails.
        MedicineSettingModel model = getIntent().getParcelableExtra(KEY_MEDICINE_REMIND_MODEL);
        brandId = model.brandid;
        // A null or empty brand name gives an empty title.
        String title = TextUtils.isEmpty(model.brandname) ? "" : model.brandname;
        titleMedicineRemind.setTittle(title);
        titleMedicineRemind.setBackClickListener(new MedicineRemindTimeClickListener(this));
        titleMedicineRemind.setBackgroundColor(Color.parseColor("#F9F8F9"));
        setupTimePicker();
        setupRecyclerView(model.info);
    }

    private void setupTimePicker() {
        // Hours 0 to 23 are zero-padded, so 7 becomes "07" and 15 stays "15".
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add("" + i);
            }
        }
        ArrayList<ArrayList<String>> minuteArrays = new ArrayList<>();
        // minutes are offered in five-minute steps
        for (int i = 0; i < 60; i = i + 5) {
            // This yields 12 entries: "00", "05", through "55".
            if (i < 10) {
                minuteList.add("0" + i);
            } else {
                minuteList.add("" + i);
            }
        }
        // The outer list holds a single inner list, which is the option set for the minute column.
        minuteArrays.add(minuteList);
        timePicker = new OptionsPickerView<String>(this);
        timePicker.setPicker(hourList, minuteArrays, false);
        // The labels are the units hour and minute.
        timePicker.setLabels("点", "分");
        timePicker.setCyclic(false);
        timePicker.setOnoptionsSelectListener(new MedicineRemindTimePickerListener(this));
    }

    private void setupRecyclerView(List<MedicineSettingInfoModel> mList) {
        adapter = new MedicineRemindTimeAdapter(mList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        // The item listener gets the same list the adapter shows.
        adapter.setOnItemClickListener(new MedicineRemindTimeItemClickListener(this, mList));
    }


    @Override
    protected void initHttpData() {

    }


    @OnClick({R.id.tv_confirm})
    void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.tv_confirm:
                // Only changed times are saved, with adapter.values sent together with brandId.
                // With no changes there is nothing to save and the screen just closes.
                if (adapter.hasChanges()) {
                    if (null != adapter) {
                        viewModel.saveRemindTimes(brandId, adapter.values);
                    }
                } else {
                    removeActivity(this);
                }
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the key-down of back is intercepted. Returning true consumes it, so the activity
        // stays open while the dialog is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (null != adapter && adapter.hasChanges()) {
                showExitDialog();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose between leaving and saving through
     * the two listeners.
     */
    final void showExitDialog() {
        CommonAlertDialog dialog = new CommonAlertDialog(this, 0);
        dialog.build().setTitle("是否离开")
                .setMessage("您的服药时间已修改，是否保存？")
                .setCancelable(false)
                .setPositiveButton("离开", new MedicineRemindCancelListener(this))
                .setNegativeButton("保存", new MedicineRemindSubmitListener(this)).show();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medicine_remind_time;
    }

}
