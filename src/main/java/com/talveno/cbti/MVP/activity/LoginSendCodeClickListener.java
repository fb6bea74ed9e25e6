/*
 * Checks the typed phone number on click. An empty field, or one that LoginUtil.isPhoneLegal
 * rejects, shows a centred warning toast. Only a number that passes reaches the presenter's share
 * call, together with the activity.
 */
package com.talveno.cbti.MVP.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.talveno.cbti.utils.LoginUtil;

class LoginSendCodeClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSendCodeClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onClick(View view) {
        String textString = this.activity.et_tel.getTextString();
        // The empty check comes first, so an empty string never reaches isPhoneLegal and gets its
        // own message.
        if (TextUtils.isEmpty(textString)) {
            xyz.bboylin.universaltoast.UniversalToast.makeText(this.activity, "请输入手机号", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
        } else if (LoginUtil.isPhoneLegal(textString)) {
            this.activity.presenter.share(this.activity, textString);
        } else {
            xyz.bboylin.universaltoast.UniversalToast.makeText(this.activity, "手机号不合法", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
        }
    }
}
