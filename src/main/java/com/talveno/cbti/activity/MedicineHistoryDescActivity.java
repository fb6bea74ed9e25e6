/*
 * Shows a patient's sleep-related history and lets each answer be changed with a picker: how long
 * insomnia has lasted, hypnotic use, past and family history, snoring, and leg twitching during
 * sleep. initView fills six result rows from the MyMedicalHistory passed in the intent, and
 * initPickers builds one OptionsPickerView per row. onViewClicked opens the picker that matches
 * the tapped row, and each picker listener is given this activity and its own option list.
 * saveBasicInfo sends one key and value to the server. Closing the screen posts an EventBus event
 * so other screens can refresh.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MyMedicalHistory;
import com.talveno.cbti.utils.http.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MedicineHistoryDescActivity extends BaseActivity {

    /**
     * Six keys in row order, named like the getT1 to getT6 values of the history model.
     */
    String[] tagKeys = new String[]{"t1", "t2", "t3", "t4", "t5", "t6"};

    @BindView(R.id.tv_lose_sleep_result)
    TextView tv_lose_sleep_result; // 失眠时间
    @BindView(R.id.tv_eat_medicine_result)
    TextView tv_eat_medicine_result; // 是否服药
    @BindView(R.id.tv_history_result)
    TextView tv_history_result; // 既往史
    @BindView(R.id.tv_family_history)
    TextView tv_family_history; // 家族史
    @BindView(R.id.tv_dh_result)
    TextView tv_dh_result; // 是否打鼾
    @BindView(R.id.tv_leg_result)
    TextView tv_leg_result; // 睡觉腿是否抽动


    /**
     * Each picker is created once in initPickers and reused every time its row is tapped.
     */
    private OptionsPickerView loseSleepPicker;
    private OptionsPickerView eatMedicinePicker;
    private OptionsPickerView historyPicker;
    private OptionsPickerView familyHistoryPicker;
    private OptionsPickerView snoringPicker;
    private OptionsPickerView legPicker;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medicine_history_desc;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setMyTitle("病史了解");
        initPickers();

        // The history must be in the intent under "history". It is read as a Parcelable, and each
        // of its six values fills one row.
        MyMedicalHistory history = getIntent().getParcelableExtra("history");
        // 结果展示
        String t1 = history.getT1();
        // A null or empty value shows the "请选择" (please select) prompt instead, so a row is never
        // blank.
        if (!TextUtils.isEmpty(t1)) {
            tv_lose_sleep_result.setText(t1);
        } else {
            tv_lose_sleep_result.setText("请选择");
        }

        // The same rule applies to each of the six rows, t1 through t6 in screen order.
        String t2 = history.getT2();
        if (!TextUtils.isEmpty(t2)) {
            tv_eat_medicine_result.setText(t2);
        } else {
            tv_eat_medicine_result.setText("请选择");
        }

        String t3 = history.getT3();
        if (!TextUtils.isEmpty(t3)) {
            tv_history_result.setText(t3);
        } else {
            tv_history_result.setText("请选择");
        }

        String t4 = history.getT4();
        if (!TextUtils.isEmpty(t4)) {
            tv_family_history.setText(t4);
        } else {
            tv_family_history.setText("请选择");
        }

        String t5 = history.getT5();
        if (!TextUtils.isEmpty(t5)) {
            tv_dh_result.setText(t5);
        } else {
            tv_dh_result.setText("请选择");
        }

        String t6 = history.getT6();
        if (!TextUtils.isEmpty(t6)) {
            tv_leg_result.setText(t6);
        } else {
            tv_leg_result.setText("请选择");
        }

    }

    /**
     * Builds all six pickers the same way: an option list, a title, non-cyclic scrolling and a
     * listener. Each listener is given this activity and the same list instance the picker
     * displays.
     */
    private void initPickers() {
        loseSleepPicker = new OptionsPickerView(this);
        ArrayList<String> loseSleepData = new ArrayList<>();
        // The options run from under one month up to five to ten years, and this order is the
        // order shown in the picker.
        loseSleepData.add("<1个月");
        loseSleepData.add("1~3个月");
        loseSleepData.add("3~6个月");
        loseSleepData.add("6个月~1年");
        loseSleepData.add("1年~3年");
        loseSleepData.add("3年~5年");
        loseSleepData.add("5年~10年");

        loseSleepPicker.setTitle("失眠时间");
        loseSleepPicker.setPicker(loseSleepData);
        // Non-cyclic, so the wheel stops at the first and last entry instead of wrapping around.
        loseSleepPicker.setCyclic(false);
        loseSleepPicker.setOnoptionsSelectListener(new DescLoseSleepPickerListener(this, loseSleepData));


        eatMedicinePicker = new OptionsPickerView(this);
        ArrayList<String> eatMedicineData = new ArrayList<>();
        // The yes/no pickers put "否" (no) at index 0 and "是" (yes) at index 1.
        eatMedicineData.add("否");
        eatMedicineData.add("是");

        eatMedicinePicker.setTitle("是否服用催眠药物");
        eatMedicinePicker.setPicker(eatMedicineData);
        eatMedicinePicker.setCyclic(false);
        eatMedicinePicker.setOnoptionsSelectListener(new DescEatMedicinePickerListener(this, eatMedicineData));

        historyPicker = new OptionsPickerView(this);
        ArrayList<String> historyData = new ArrayList<>();
        historyData.add("否");
        historyData.add("是");

        historyPicker.setTitle("既往史");
        historyPicker.setPicker(historyData);
        historyPicker.setCyclic(false);
        historyPicker.setOnoptionsSelectListener(new DescHistoryPickerListener(this, historyData));

        familyHistoryPicker = new OptionsPickerView(this);
        ArrayList<String> familyHistoryData = new ArrayList<>();
        familyHistoryData.add("否");
        familyHistoryData.add("是");

        familyHistoryPicker.setTitle("家族史");
        familyHistoryPicker.setPicker(familyHistoryData);
        familyHistoryPicker.setCyclic(false);
        familyHistoryPicker.setOnoptionsSelectListener(new DescFamilyHistoryPickerListener(this, familyHistoryData));

        snoringPicker = new OptionsPickerView(this);
        ArrayList<String> snoringData = new ArrayList<>();
        // Frequency options run from none to three or more times a week.
        snoringData.add("没有");
        snoringData.add("每周一次");
        snoringData.add("每周二次");
        snoringData.add("每周三次及以上");

        snoringPicker.setTitle("是否打鼾");
        snoringPicker.setPicker(snoringData);
        snoringPicker.setCyclic(false);
        snoringPicker.setOnoptionsSelectListener(new DescSnoringPickerListener(this, snoringData));

        legPicker = new OptionsPickerView(this);
        ArrayList<String> legData = new ArrayList<>();
        legData.add("没有");
        legData.add("每周一次");
        legData.add("每周二次");
        legData.add("每周三次及以上");

        legPicker.setTitle("睡觉腿是否抽动?");
        legPicker.setPicker(legData);
        legPicker.setCyclic(false);
        legPicker.setOnoptionsSelectListener(new DescLegPickerListener(this, legData));
    }

    /**
     * A single handler covers all six rows. Each case only opens its own picker, and showPicker
     * ignores a tap while that picker is already open.
     */
    @OnClick({R.id.ll_lose_sleep, R.id.ll_is_eat_medicine, R.id.ll_history, R.id.ll_family_history, R.id.ll_is_dh, R.id.ll_leg_s})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_lose_sleep:
                showPicker(loseSleepPicker);
                break;
            case R.id.ll_is_eat_medicine:
                showPicker(eatMedicinePicker);
                break;
            case R.id.ll_history:
                showPicker(historyPicker);
                break;
            case R.id.ll_family_history:
                showPicker(familyHistoryPicker);
                break;
            case R.id.ll_is_dh:
                showPicker(snoringPicker);
                break;
            case R.id.ll_leg_s:
                showPicker(legPicker);
                break;
        }
    }

    /**
     * Sends a single field update with the parameters "key" and "val". The callback is also given
     * the key and value.
     */
    final void saveBasicInfo(final String key, final String value) {
        HttpUtils httpUtils = new HttpUtils(this);

        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        params.put("val", value);


        httpUtils.request("https://backend.example/v3/patient/Personal/savebasic", params, new DescTextCallback(this, key, value));
    }

    private void showPicker(OptionsPickerView pickerView) {
        if (pickerView != null) {
            // Checking isShowing stops a second tap from calling show() again on a picker that is
            // already open.
            if (!pickerView.isShowing()) {
                pickerView.show();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy(), so subscribers to "refresh_mybaseinfo_activity" hear
        // that editing on this screen has ended.
        EventBus.getDefault().post(new EventBusModel("refresh_mybaseinfo_activity", ""));
        super.onDestroy();
    }


}
