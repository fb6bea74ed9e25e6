/*
 * Lets the user view and edit basic profile details: name, ID number, sex, birth month, height,
 * weight, education and occupation. initViews takes a BaseInfoViewModel shared through the host
 * activity, observes its result with a BaseInfoObserver, and builds one picker dialog per
 * choice-based field. initData asks the view model to load the stored info, and so does any later
 * moment when the fragment becomes visible while resumed. Tapping a row either shows its picker or
 * opens ChangeBasicInfoActivity for free-text name or ID entry; the reply is shown and saved in
 * onActivityResult. Saving goes through updateField, which hands a field key and a value to the
 * view model.
 */
package com.talveno.cbti.MVP.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.talveno.cbti.MVP.viewmodel.BaseInfoViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.ChangeBasicInfoActivity;
import com.talveno.cbti.fragment.BaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BaseInfoFragment extends BaseFragment {

    private static final String TAG = "BaseInfoFragment";

    /**
     * Request codes that let onActivityResult tell the name editor's reply from the ID editor's,
     * since both launch the same activity.
     */
    private static final int REQUEST_NAME = 100;
    private static final int REQUEST_IDCARD = 101;


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    private OptionsPickerView sexPicker;
    private TimePickerView birthPicker;
    private OptionsPickerView eduPicker;
    private OptionsPickerView workPicker;
    OptionsPickerView heightPicker;
    OptionsPickerView weightPicker;
    /**
     * Field keys sent with saved values; onActivityResult uses index 0 for the name and index 10
     * for the ID number, so reordering the array changes which field is saved.
     */
    String[] infoKeys = new String[]{"realname", "sex", "birthday", "height", "weight", "ismarry", "education", "profession", "hypertension", "necksize", "idcard"};
    BaseInfoViewModel viewModel;
    /**
     * Filled by onBack with 281 labels each, "20cm".."300cm" and "20kg".."300kg", so option index
     * i stands for the value i + 20.
     */
    ArrayList<String> heights = new ArrayList<>();
    ArrayList<String> weights = new ArrayList<>();
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_birth)
    LinearLayout llBirth;
    @BindView(R.id.ll_idcard)
    LinearLayout llIdcard;
    @BindView(R.id.ll_height)
    LinearLayout llHeight;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.ll_edu)
    LinearLayout llEdu;
    /**
     * Last known name and ID number; sent to the editor as its starting text and replaced when an
     * edit comes back with RESULT_OK.
     */
    String userName, idCard;



    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_base_info;
    }


    /**
     * Reloads the profile only when the fragment is both resumed and becoming visible; a hint that
     * arrives while not resumed does nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: " + isVisibleToUser);
        if (isResumed() && isVisibleToUser) {
            initData();
        }
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        onBack();

        // Scoped to the host activity rather than this fragment, so the same view model instance
        // is shared with anything else in that activity and outlives this fragment's views.
        viewModel = ViewModelProviders.of(getActivity())
                .get(BaseInfoViewModel.class);
        // Observed with this fragment as lifecycle owner; any observer left from an earlier view
        // of this fragment is removed first.
        viewModel.getResult().removeObservers(this);
        viewModel.getResult().observe(this, new BaseInfoObserver(this));

    }

    /**
     * Only starts the load; the data comes back through the observer registered in initViews.
     */
    @Override
    protected void initData() {
        viewModel.loadBaseInfo();
    }


    /**
     * Builds every picker dialog and attaches its selection listener; it is called from initViews,
     * so it runs again whenever the views are set up again and replaces the earlier pickers.
     */
    private void onBack() {

        // Two fixed options; the list itself goes to OptionPickListener along with the fragment.
        sexPicker = new OptionsPickerView<>(getHostContext());
        ArrayList<String> sexs = new ArrayList<>();
        sexs.add("男");
        sexs.add("女");
        sexPicker.setTitle("性别");
        sexPicker.setPicker(sexs);
        sexPicker.setCyclic(false);
        sexPicker.setOnoptionsSelectListener(new OptionPickListener(this, sexs));
        birthPicker = new TimePickerView(getHostContext(), TimePickerView.Type.YEAR_MONTH);
        birthPicker.setTitle("出生年月");
        // Years offered run from 1916 to the current calendar year.
        birthPicker.setRange(1916, Calendar.getInstance().get(Calendar.YEAR));
        // The literal matches the pattern, so the picker starts at January 1981; if parsing
        // failed, only the stack trace would be printed and the picker would keep its own starting
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        try {
            Date date = sdf.parse("1981年01月");
            birthPicker.setTime(date);
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        birthPicker.setCyclic(false);
        birthPicker.setCancelable(true);
        birthPicker.setOnTimeSelectListener(new BaseInfoDatePickListener(this));

        heightPicker = new OptionsPickerView<>(getHostContext());
        // heights is a field, so it is cleared before filling; without this a second call would
        // append another 281 labels.
        heights.clear();
        for (int i = 20; i <= 300; i++) {
            heights.add(i + "cm");
        }
        heightPicker.setTitle("身高");
        heightPicker.setPicker(heights);
        heightPicker.setCyclic(false);
        // With the list starting at 20, "160cm" sits at index 140 and is preselected; if the range
        // no longer held it, indexOf would give -1.
        int heightIndex = heights.indexOf("160cm");
        heightPicker.setSelectOptions(heightIndex);
        heightPicker.setOnoptionsSelectListener(new BaseInfoOptionListenerThree(this));

        weightPicker = new OptionsPickerView<>(getHostContext());
        weights.clear();
        for (int i = 20; i <= 300; i++) {
            weights.add(i + "kg");
        }
        weightPicker.setTitle("体重");
        weightPicker.setPicker(weights);
        weightPicker.setCyclic(false);
        // By the same offset, "60kg" lands at index 40.
        int weightIndex = weights.indexOf("60kg");
        weightPicker.setSelectOptions(weightIndex);
        weightPicker.setOnoptionsSelectListener(new BaseInfoOptionListenerFour(this));


        eduPicker = new OptionsPickerView<>(getHostContext());
        // Seven levels in ascending order, passed with the fragment to the listener so a picked
        // index can be matched to its label.
        ArrayList<String> eduLs = new ArrayList<>();
        eduLs.add("小学");
        eduLs.add("初中");
        eduLs.add("高中");
        eduLs.add("大专");
        eduLs.add("本科");
        eduLs.add("硕士");
        eduLs.add("博士");
        eduPicker.setTitle("文化程度");
        eduPicker.setPicker(eduLs);
        eduPicker.setCyclic(false);
        eduPicker.setOnoptionsSelectListener(new BaseInfoOptionListenerSix(this, eduLs));

        workPicker = new OptionsPickerView<>(getHostContext());
        // Fourteen occupation labels, passed to the listener the same way.
        ArrayList<String> work = new ArrayList<>();
        work.add("互联网行业");
        work.add("金融行业");
        work.add("医护人员");
        work.add("媒体人");
        work.add("公务员");
        work.add("教师");
        work.add("广告/公关人");
        work.add("家庭主妇");
        work.add("企业主");
        work.add("服务、零售行业");
        work.add("工人");
        work.add("农民");
        work.add("学生");
        work.add("其他");
        workPicker.setTitle("职业");
        workPicker.setPicker(work);
        workPicker.setCyclic(false);
        workPicker.setOnoptionsSelectListener(new BaseInfoOptionListenerSeven(this, work));

        // A two-option yes/no picker titled for blood pressure, built like the others.
        hypertensionPicker = new OptionsPickerView<>(getHostContext());
        ArrayList<String> option = new ArrayList<>();
        option.add("是");
        option.add("否");
        hypertensionPicker.setTitle("血压");
        hypertensionPicker.setPicker(option);
        hypertensionPicker.setCyclic(false);
        hypertensionPicker.setOnoptionsSelectListener(new BaseInfoOptionListenerEight(this, option));
    }

    /**
     * The name and ID rows open ChangeBasicInfoActivity, with "come_type" naming which field to
     * edit. Every other row shows its picker, and the isShowing check keeps a second tap from
     * opening it again while it is up.
     */
    @OnClick({R.id.ll_name, R.id.ll_sex, R.id.ll_birth, R.id.ll_idcard, R.id.ll_height, R.id.ll_weight, R.id.ll_edu, R.id.ll_work})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_name:
                intent = new Intent(getHostContext(), ChangeBasicInfoActivity.class);
                intent.putExtra("come_type", "change_info_name");
                // The name is sent whenever it is non-null, while the ID below is sent only when
                // non-empty, so an empty name still reaches the editor.
                if (userName != null) {
                    intent.putExtra("name", userName);
                }
                startActivityForResult(intent, REQUEST_NAME);
                break;
            case R.id.ll_sex:
                if (sexPicker != null && !sexPicker.isShowing()) {
                    sexPicker.show();
                }
                break;
            case R.id.ll_birth:
                if (birthPicker != null && !birthPicker.isShowing()) {
                    birthPicker.show();
                }
                break;
            case R.id.ll_idcard:
                intent = new Intent(getHostContext(), ChangeBasicInfoActivity.class);
                intent.putExtra("come_type", "change_info_idcard");
                if (!TextUtils.isEmpty(idCard)) {
                    intent.putExtra("idcard", idCard);
                }
                startActivityForResult(intent, REQUEST_IDCARD);
                break;
            case R.id.ll_height:
                if (heightPicker != null && !heightPicker.isShowing()) {
                    heightPicker.show();
                }
                break;
            case R.id.ll_weight:
                if (weightPicker != null && !weightPicker.isShowing()) {
                    weightPicker.show();
                }
                break;
            case R.id.ll_edu:
                if (eduPicker != null && !eduPicker.isShowing()) {
                    eduPicker.show();
                }
                break;
            case R.id.ll_work:
                if (workPicker != null && !workPicker.isShowing()) {
                    workPicker.show();
                }
                break;
        }
    }
    private OptionsPickerView hypertensionPicker;
    /**
     * Saves one field through the view model; the field should be one of infoKeys, and the outcome
     * is reported to an InfoUpdateFragmentListener holding this fragment.
     */
    void updateField(String field, String value) {
        viewModel.saveInfo(field, value, new InfoUpdateFragmentListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the new value is cached, shown and saved; the reply intent is read without
        // a null check, so the editor must return one with a successful result. A successful name
        // edit returns before super.onActivityResult, while every other case, including a
        // successful ID edit, reaches it.
        if (requestCode == REQUEST_NAME) {
            if (resultCode == Activity.RESULT_OK) {
                String name = data.getStringExtra("name");
                userName = name;
                tvName.setText(name);
                updateField(infoKeys[0], name);
                return;
            }
        } else if (requestCode == REQUEST_IDCARD) {
            if (resultCode == Activity.RESULT_OK) {
                String identityid = data.getStringExtra("idcard");
                idCard = identityid;
                tvIdcard.setText(identityid);
                updateField(infoKeys[10], identityid);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }
}
