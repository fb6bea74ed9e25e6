/*
 * Checks the phone number typed on the change-phone screen before asking the screen to send an SMS
 * code to it.
 */
package com.talveno.cbti.MVP.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.talveno.cbti.utils.LoginUtil;

class PhoneSubmitClickListener implements android.view.View.OnClickListener {
    final ChangePhoneActivity activity;

    PhoneSubmitClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        String tel = activity.et_tel.getTextString();
        // An empty field stops here with a centered warning toast, and no code is sent.
        if (TextUtils.isEmpty(tel)) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }

        // A non-empty number that LoginUtil.isPhoneLegal rejects also stops with a warning toast.
        if (!LoginUtil.isPhoneLegal(tel)) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(activity, "手机号不合法", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }

        activity.sendSmsCode(tel);

    }

}
