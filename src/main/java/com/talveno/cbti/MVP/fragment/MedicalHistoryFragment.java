/*
 * Medical-history questionnaire page with six questions, each answered through a single-column
 * option picker. onSave builds the six pickers with fixed answer lists and gives each its own
 * listener, which receives this fragment and that list. onViewClicked opens the picker for the
 * tapped row. submitAnswer sends a question id and answer through an activity-scoped
 * BaseInfoViewModel whose result MedicalHistoryInfoObserver watches, and onBack copies stored
 * answers t1 to t6 into the six result TextViews. initViews builds the pickers first, so they
 * exist before any row can be tapped.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.talveno.cbti.MVP.viewmodel.BaseInfoViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.MyMedicalHistory;

import java.util.ArrayList;

public class MedicalHistoryFragment extends BaseFragment {


    String[] optionKeys = new String[]{"t1", "t2", "t3", "t4", "t5", "t6"};


    /**
     * The stored answers shown by onBack; while this is null, onBack leaves the result texts as
     * the layout has them.
     */
    MyMedicalHistory medicalHistory;
    @BindView(R.id.tv_lose_sleep_result)
    TextView tv_lose_sleep_result;
    @BindView(R.id.tv_eat_medicine_result)
    TextView tv_eat_medicine_result;
    @BindView(R.id.tv_history_result)
    TextView tv_history_result;
    @BindView(R.id.tv_family_history)
    TextView tv_family_history;
    @BindView(R.id.tv_dh_result)
    TextView tv_dh_result;
    @BindView(R.id.tv_leg_result)
    TextView tv_leg_result;
    /**
     * Created in onSave during initViews; showPicker skips any that is still null.
     */
    private OptionsPickerView loseSleepPicker;
    private OptionsPickerView medicinePicker;
    private OptionsPickerView historyPicker;
    private OptionsPickerView familyHistoryPicker;
    private OptionsPickerView snorePicker;
    private OptionsPickerView legTwitchPicker;

    /**
     * Scoped to the host activity, so fragments of that activity share the same instance and its
     * result.
     */
    private BaseInfoViewModel baseInfoViewModel;


    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        onSave();
        baseInfoViewModel = ViewModelProviders.of(getActivity()).get(BaseInfoViewModel.class);
        baseInfoViewModel.getResult().observe(this, new MedicalHistoryInfoObserver(this));
        onBack();
    }

    /**
     * Each question falls back to the placeholder text when its answer is null or empty, so every
     * call overwrites all six texts.
     */
    final void onBack() {

        if (medicalHistory == null)
            return;
        String t1 = medicalHistory.getT1();
        if (!TextUtils.isEmpty(t1)) {
            tv_lose_sleep_result.setText(t1);
        } else {
            tv_lose_sleep_result.setText("请选择");
        }
        String t2 = medicalHistory.getT2();
        if (!TextUtils.isEmpty(t2)) {
            tv_eat_medicine_result.setText(t2);
        } else {
            tv_eat_medicine_result.setText("请选择");
        }
        String t3 = medicalHistory.getT3();
        if (!TextUtils.isEmpty(t3)) {
            tv_history_result.setText(t3);
        } else {
            tv_history_result.setText("请选择");
        }
        String t4 = medicalHistory.getT4();
        if (!TextUtils.isEmpty(t4)) {
            tv_family_history.setText(t4);
        } else {
            tv_family_history.setText("请选择");
        }
        String t5 = medicalHistory.getT5();
        if (!TextUtils.isEmpty(t5)) {
            tv_dh_result.setText(t5);
        } else {
            tv_dh_result.setText("请选择");
        }
        String t6 = medicalHistory.getT6();
        if (!TextUtils.isEmpty(t6)) {
            tv_leg_result.setText(t6);
        } else {
            tv_leg_result.setText("请选择");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_medical_history;
    }

    @Override
    protected void initData() {
    }


    private void onSave() {
        // Each picker shows one non-cyclic list, and the same list instance is handed both to
        // setPicker and to its listener.
        loseSleepPicker = new OptionsPickerView<String>(getHostContext());
        ArrayList<String> l1 = new ArrayList<String>();
        l1.add("<1个月");
        l1.add("1~3个月");
        l1.add("3~6个月");
        l1.add("6个月~1年");
        l1.add("1年~3年");
        l1.add("3年~5年");
        l1.add("5年~10年");
        loseSleepPicker.setTitle("失眠时间");
        loseSleepPicker.setPicker(l1);
        loseSleepPicker.setCyclic(false);
        // One listener per question, in question order, matching t1 to t6 in onBack.
        loseSleepPicker.setOnoptionsSelectListener(new MedicalHistoryLoseSleepPickListener(this, l1));
        // Three questions use two-entry lists and the last two use identical four-entry lists,
        // each built as a separate list.
        medicinePicker = new OptionsPickerView<String>(getHostContext());
        ArrayList<String> l2 = new ArrayList<String>();
        l2.add("否");
        l2.add("是");
        medicinePicker.setTitle("是否服用催眠药物");
        medicinePicker.setPicker(l2);
        medicinePicker.setCyclic(false);
        medicinePicker.setOnoptionsSelectListener(new MedicalHistoryMedicinePickListener(this, l2));
        historyPicker = new OptionsPickerView<String>(getHostContext());
        ArrayList<String> l3 = new ArrayList<String>();
        l3.add("否");
        l3.add("是");
        historyPicker.setTitle("既往史");
        historyPicker.setPicker(l3);
        historyPicker.setCyclic(false);
        historyPicker.setOnoptionsSelectListener(new MedicalHistoryPastHistoryPickListener(this, l3));
        familyHistoryPicker = new OptionsPickerView<String>(getHostContext());
        ArrayList<String> l4 = new ArrayList<>();
        l4.add("否");
        l4.add("是");
        familyHistoryPicker.setTitle("家族史");
        familyHistoryPicker.setPicker(l4);
        familyHistoryPicker.setCyclic(false);
        familyHistoryPicker.setOnoptionsSelectListener(new MedicalHistoryFamilyHistoryPickListener(this, l4));
        snorePicker = new OptionsPickerView<String>(getHostContext());
        ArrayList<String> l5 = new ArrayList<String>();
        l5.add("没有");
        l5.add("每周一次");
        l5.add("每周二次");
        l5.add("每周三次及以上");
        snorePicker.setTitle("是否打鼾");
        snorePicker.setPicker(l5);
        snorePicker.setCyclic(false);
        snorePicker.setOnoptionsSelectListener(new MedicalHistorySnorePickListener(this, l5));
        legTwitchPicker = new OptionsPickerView<String>(getHostContext());
        ArrayList<String> l6 = new ArrayList<String>();
        l6.add("没有");
        l6.add("每周一次");
        l6.add("每周二次");
        l6.add("每周三次及以上");
        legTwitchPicker.setTitle("睡觉腿是否抽动?");
        legTwitchPicker.setPicker(l6);
        legTwitchPicker.setCyclic(false);
        legTwitchPicker.setOnoptionsSelectListener(new MedicalHistoryLegTwitchPickListener(this, l6));
    }


    /**
     * All six row ids share this one handler.
     */
    @OnClick({
            R.id.ll_lose_sleep,
            R.id.ll_is_eat_medicine,
            R.id.ll_history,
            R.id.ll_family_history,
            R.id.ll_is_dh,
            R.id.ll_leg_s

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Default is listed first but only runs for ids not matched below, and does nothing.
            default:
                break;
            case R.id.ll_lose_sleep:
                showPicker(loseSleepPicker);
                break;
            case R.id.ll_is_eat_medicine:
                showPicker(medicinePicker);
                break;
            case R.id.ll_history:
                showPicker(historyPicker);
                break;
            case R.id.ll_family_history:
                showPicker(familyHistoryPicker);
                break;
            case R.id.ll_is_dh:
                showPicker(snorePicker);
                break;
            case R.id.ll_leg_s:
                showPicker(legTwitchPicker);
                break;
        }
    }

    /**
     * Saves through the view model without further feedback here; MedicalHistoryTextListener is
     * handed this fragment.
     */
    void submitAnswer(String questionId, String answerContent) {
        baseInfoViewModel.saveInfoQuiet(questionId, answerContent, new MedicalHistoryTextListener(this));
    }

    /**
     * Skips a picker not yet built and avoids calling show on one already open.
     */
    private void showPicker(OptionsPickerView pickerView) {
        if (pickerView != null) {
            if (!pickerView.isShowing()) {
                pickerView.show();
            }
        }
    }
}
