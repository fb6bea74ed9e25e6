/*
 * Combines the latest phone and code texts into whether login may proceed: the result is true only
 * when both are non-empty, so "13" with "" gives false. Neither the phone format nor the code
 * length is checked here.
 */
package com.talveno.cbti.MVP.activity;

import android.text.TextUtils;

import io.reactivex.functions.BiFunction;

class LoginInputCombiner implements BiFunction<String, String, Boolean> {
    final LoginActivity activity;

    LoginInputCombiner(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public Boolean apply(String phone, String code) throws Exception {
        return isInputValid(phone, code);
    }

    public Boolean isInputValid(String phone, String code) {
        return Boolean.valueOf((TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) ? false : true);
    }
}
