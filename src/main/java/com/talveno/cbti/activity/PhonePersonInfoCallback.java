/*
 * Fills the personal-info form from the user-info reply and then sets up the pickers. On code
 * "200" it reads name, sex and birthday from the "data" object of the raw result. Each non-empty
 * value is written into its field, and sex and birthday are turned black. Finally it calls
 * showPickers with a starting sex index and birth date. Other codes and the start, failure and
 * finish events leave the form untouched.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.text.TextUtils;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class PhonePersonInfoCallback implements Callback {
    final PhonePersonInfoActivity activity;

    PhonePersonInfoCallback(PhonePersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The cast String is passed on, but handleUserInfo ignores it and re-parses the raw
        // result.
        handleUserInfo(result, code, (String) data);
    }

    public void handleUserInfo(String result, String code, String dataJson) {
        // Initial sex option passed to showPickers: 1 when sex is exactly 女, and 0 for any other
        // value, including an empty one.
        int sexIndex;
        if (code.equals("200")) {
            String data = JsonUtils.getSinglePara(result, "data");
            String name = JsonUtils.getSinglePara(data, "name");
            String sex = JsonUtils.getSinglePara(data, "sex");
            String birthday = JsonUtils.getSinglePara(data, "birthday");
            if (!TextUtils.isEmpty(name)) {
                this.activity.et_name.setText(name);
            }
            if (!TextUtils.isEmpty(sex)) {
                this.activity.tv_user_info_sex.setText(sex);
                this.activity.tv_user_info_sex.setTextColor(Color.BLACK);
                sexIndex = sex.equals("女") ? 1 : 0;
            } else {
                sexIndex = 0;
            }
            // Default picker date. The pattern reads a four-digit year, literal 年, a two-digit
            // month and literal 月, so the default parses to June 1970.
            Date birthDate = null;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
            try {
                birthDate = simpleDateFormat.parse("1970年06月");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // With a birthday such as 1985年03月, the picker starts at March 1985. If the text does
            // not match the pattern, the stack trace is printed and birthDate keeps its default,
            // although the field still shows that text.
            if (!TextUtils.isEmpty(birthday)) {
                this.activity.tv_user_info_birth.setText(birthday);
                this.activity.tv_user_info_birth.setTextColor(Color.BLACK);
                try {
                    birthDate = simpleDateFormat.parse(birthday);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
            }
            this.activity.showPickers(sexIndex, birthDate);
        }
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }
}
