/*
 * Runs after the personal info is saved. On code "200" it closes the keyboard on the name field.
 * It builds a PhoneUserInfo from the name, sex and birth text captured at construction plus an age
 * string, posts it on the default EventBus under "phone_person_info_save_successful", and removes
 * the activity. Other codes do nothing.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PhoneUserInfo;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Calendar;

import de.greenrobot.event.EventBus;

class PhonePersonInfoSaveCallback implements Callback {
    final PhonePersonInfoActivity activity;
    final String birthText;
    final String name;
    final String sex;

    PhonePersonInfoSaveCallback(PhonePersonInfoActivity activity, String birthText, String name, String sex) {
        this.activity = activity;
        this.birthText = birthText;
        this.name = name;
        this.sex = sex;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleSaveResult(result, code, (String) data);
    }

    public void handleSaveResult(String result, String code, String data) {
        if (code.equals("200")) {
            CommentUtil.closeInput(this.activity.et_name);
            Calendar cal = Calendar.getInstance();
            // The year is the text before the first 年 in birthText, and the month is ignored.
            String s = birthText.split("年")[0];
            // Age is the current calendar year minus that year; a birth year 30 below the current
            // year gives 30岁. A non-numeric prefix throws NumberFormatException.
            String r = (cal.get(Calendar.YEAR) - Integer.parseInt(s)) + "岁";
            PhoneUserInfo phoneUserInfo = new PhoneUserInfo(this.name, this.sex, r);
            EventBus.getDefault().post(new EventBusModel("phone_person_info_save_successful", phoneUserInfo));
            activity.removeActivity(activity);
        }
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }
}
