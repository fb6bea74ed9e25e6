/*
 * Collects a patient's name, sex and birth month and saves them on the server. initHttpData sets
 * the title, creates the two pickers and requests the stored user info; showPickers then fills the
 * pickers with the sex options, the year range and preselected values. Tapping a row hides the
 * keyboard and opens the matching picker, and the finish button validates the three fields before
 * calling saveUserInfo. The pickers are created once and shared by onViewClicked and onKeyDown, so
 * both rely on initTimePicker having run.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.talveno.cbti.R;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.common_lib.CommentUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PhonePersonInfoActivity extends BaseActivity{


    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_user_info_sex)
    TextView tv_user_info_sex;
    @BindView(R.id.tv_user_info_birth)
    TextView tv_user_info_birth;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_phone_person_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHttpData() {
        setMyTitle("个人信息");
        initTimePicker();
        requestUserInfo();
    }

    /**
     * Sends an empty parameter map; the reply goes to PhonePersonInfoCallback, which is given this
     * activity.
     */
    private void requestUserInfo() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        String url = "https://api.example/v3/patient/Appoint/queryUserInfo";
        httpUtils.request(url, params, new PhonePersonInfoCallback(PhonePersonInfoActivity.this));
    }

    private OptionsPickerView optionsPicker;
    private TimePickerView timePicker;

    /**
     * Only creates the pickers; their items, range and listeners are set later by showPickers.
     */
    private void initTimePicker() {
        optionsPicker = new OptionsPickerView<>(this);
        //时间选择器
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
    }

    /**
     * toSelectedPosition indexes the two-item list built below (0 is 男, 1 is 女), and
     * toSelectedTime is the month shown when the time picker opens. Each call builds a new list
     * and replaces both pickers' listeners.
     */
    final void showPickers(int toSelectedPosition, Date toSelectedTime) {
        //选项选择器
        ArrayList<String> itemList = new ArrayList<String>();
        itemList.add("男");
        itemList.add("女");
        optionsPicker.setPicker(itemList);
        optionsPicker.setCyclic(false);
        optionsPicker.setSelectOptions(toSelectedPosition);
        optionsPicker.setOnoptionsSelectListener(new PhoneSexPickerListener(PhonePersonInfoActivity.this, itemList));

        Calendar instance = Calendar.getInstance();
        int currentYear = instance.get(Calendar.YEAR);
        //生日
        timePicker.setRange(1916, currentYear);
        timePicker.setTime(toSelectedTime);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new PhoneBirthPickerListener(PhonePersonInfoActivity.this));
    }

    /**
     * Sends the values as they appear on screen; the save callback receives them in the order
     * birthday, name, gender, which differs from this method's parameters.
     */
    private void saveUserInfo(String name, String gender, String birthday) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        String url = "https://api.example/v3/patient/Appoint/saveUserInfo";
        params.put("name", name);
        params.put("gender", gender);
        params.put("birthday", birthday);
        httpUtils.request(url, params, new PhonePersonInfoSaveCallback(PhonePersonInfoActivity.this, birthday,
                name, gender));

    }

    @OnClick({R.id.rl_user_info_sex, R.id.rl_user_info_birth, R.id.bt_finsh_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info_sex:
                CommentUtil.closeInput(et_name);
                optionsPicker.show();
                break;
            case R.id.rl_user_info_birth:
                CommentUtil.closeInput(et_name);
                timePicker.show();
                break;
            case R.id.bt_finsh_info:
                // Checks run in the order name, sex, birth, and the first failure shows its toast
                // and returns. The sex and birth labels hold the placeholder 请选择 until a picker
                // writes a value, and a name of only spaces is trimmed to empty.
                String strName = et_name.getText().toString().trim();
                String sex = tv_user_info_sex.getText().toString();
                String birth = tv_user_info_birth.getText().toString();
                if (TextUtils.isEmpty(strName)) {
                    showToast("请输入您的姓名");
                    return;
                } else if (sex.equals("请选择")){
                    showToast("请选择性别");
                    return;
                } else if (birth.equals("请选择")) {
                    showToast("请选择出生年月");
                    return;
                }
                saveUserInfo(strName, sex, birth);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back key-down, a showing picker is dismissed and the key is consumed. The
        // options picker is checked first, and only one is handled per press. Otherwise the
        // default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(optionsPicker.isShowing() ){
                optionsPicker.dismiss();
                return true;
            }
            if(timePicker.isShowing()){
                timePicker.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pattern yyyy年MM月 pads the month to two digits, so month 3 shows as 03. A new formatter is
     * built on each call and uses the default locale.
     */
    public String formatDate(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(date);
    }

}
