/*
 * Screen where the user enters a name, gender, birth month and education level before a card test
 * starts. Three pickers are built in initView, and each gets a listener class holding this
 * activity. setFieldText marks a label as activated only when it holds real content. The start
 * button accepts the data only when every label is non-empty and the picker labels are activated.
 * It then stores the data as JSON in user preferences and opens the card test.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.talveno.cbti.MVP.model.WskxPersonalInfoModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.WskxCardTestActivity;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.common_lib.CommentUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WskxPersonalInfoActivity extends BaseActivity 
{
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.tv_birth)
    TextView tv_birth;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_edu)
    TextView tv_edu;

    /**
     * Each picker is built once in initPickers and reused. onClickView opens a picker only when it
     * exists and is not already showing.
     */
    private OptionsPickerView<String> genderPicker;
    private TimePickerView birthPicker;
    private OptionsPickerView<String> eduPicker;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_personal_info;
    }

    /**
     * Left empty, so nothing is fetched when the screen opens.
     */
    @Override
    protected void initHttpData() {
    }

    @Override
    protected void initView()
    {
        setMyTitle("基本信息");
        // The pickers must exist before any row is clicked. onClickView skips a null picker, so
        // the row would otherwise do nothing.
        initPickers();
    }

    private void initPickers() 
    {
        //性别选择器
        genderPicker = new OptionsPickerView<>(this);
        ArrayList<String> genderList = new ArrayList<>();
        genderList.add("男");
        genderList.add("女");
        genderPicker.setTitle("性别");
        genderPicker.setPicker(genderList);
        genderPicker.setCyclic(false);
        // The listener receives the same list the picker shows, so any edit to the entries changes
        // both.
        genderPicker.setOnoptionsSelectListener(new GenderSelectListener(this, genderList));

        //生日选择器
        birthPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        birthPicker.setTitle("出生年月");
        // Allowed years run from 1916 to the current year, which is read from the calendar when
        // the screen is built.
        birthPicker.setRange(1916, Calendar.getInstance().get(Calendar.YEAR));
        // The same formatter sets the starting month below and is handed to BirthSelectListener.
        // Changing the pattern therefore affects both.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        try {
            // The picker starts on January 1981. If the parse failed, the catch only prints the
            // stack trace and the picker keeps its own default time.
            Date date = formatter.parse("1981年01月");
            birthPicker.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        birthPicker.setCyclic(false);
        birthPicker.setCancelable(true);

        birthPicker.setOnTimeSelectListener(new BirthSelectListener(this, formatter));

        //教育程度选择器
        eduPicker = new OptionsPickerView<>(this);
        ArrayList<String> eduList = new ArrayList<>();
        eduList.add("小学");
        eduList.add("初中");
        eduList.add("高中");
        eduList.add("大专");
        eduList.add("本科");
        eduList.add("硕士");
        eduList.add("博士");
        eduList.add("其他");
        eduPicker.setTitle("文化程度");
        eduPicker.setPicker(eduList);
        eduPicker.setCyclic(false);
        // As with gender, the listener gets the same list the picker displays.
        eduPicker.setOnoptionsSelectListener(new EduSelectListener(this, eduList));
    }

    /**
     * Non-empty content is shown and activated is set. Null or empty content shows the prompt
     * string with activated cleared. The start check depends on this flag, because the prompt text
     * is itself non-empty and would pass an isEmpty test.
     */
    final void setFieldText(TextView tv_field, String content) {
        boolean hasContent = !TextUtils.isEmpty(content);
        tv_field.setActivated(hasContent);
        tv_field.setText(hasContent ? content : this.getString(R.string.eva_personal_info_content_prompt));
    }

    @OnClick({R.id.ll_sex, R.id.ll_birth, R.id.ll_edu, R.id.btn_start_game, R.id.rl_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_sex:
                // The keyboard of et_name is closed before the picker opens. Nothing happens when
                // the picker is null or already showing.
                if (genderPicker!=null&&!genderPicker.isShowing()) {
                    CommentUtil.closeInput(et_name);
                    genderPicker.show();
                    break;
                }
                break;
            case R.id.ll_birth:
                // Same guard and keyboard closing as the gender row, for the birth picker.
                if (birthPicker!=null&&!birthPicker.isShowing()) {
                    CommentUtil.closeInput(et_name);
                    birthPicker.show();
                    break;
                }
                break;
            case R.id.ll_edu:
                // Same guard for the education picker.
                if (eduPicker!=null&&!eduPicker.isShowing()) {
                    CommentUtil.closeInput(et_name);
                    eduPicker.show();
                    break;
                }
                break;
            case R.id.btn_start_game:
                String name = et_name.getText().toString();
                String gender = tv_sex.getText().toString();
                String birth = tv_birth.getText().toString();
                String edu = tv_edu.getText().toString();
                // The name is typed directly, so it is checked only for emptiness. The three
                // picker labels also need activated, because they hold the prompt until a pick is
                // made. Example: an untouched gender row passes isEmpty but fails
                // tv_sex.isActivated().
                if (!TextUtils.isEmpty(name)
                        && !TextUtils.isEmpty(birth)
                        && !TextUtils.isEmpty(gender)
                        && !TextUtils.isEmpty(edu)
                        && tv_sex.isActivated()
                        && tv_birth.isActivated()
                        && tv_edu.isActivated())
                {
                    // The data is stored before the card test starts. finish then removes this
                    // screen from the back stack, so pressing back from the test does not return
                    // here.
                    saveInfo(new WskxPersonalInfoModel(name, gender, birth, edu));
                    Intent it = new Intent(this, WskxCardTestActivity.class);
                    it.putExtra("type","startGame");
                    startActivity(it);
                    finish();
                    break;
                }
                // Reached only when a check fails, since the success path breaks out before this
                // toast.
                showToast("请把上面的信息填写完整");
                break;
            case R.id.rl_back:
                finish();
        }
    }

    /**
     * Serialises the model to a JSON string with fastjson and stores it through UserSPUtil under
     * WSKX_PERSONAL_INFO.
     */
    private void saveInfo(WskxPersonalInfoModel model) {
        String json = JSONObject.toJSONString(model);
        UserSPUtil.put("WSKX_PERSONAL_INFO", json);
    }

    /**
     * Tells BaseActivity that this layout supplies its own title bar, with rl_back acting as the
     * back control.
     */
    @Override
    protected boolean isCustomTitleBar() {
        return true;
    }
}
