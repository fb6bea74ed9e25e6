package com.talveno.cbti.MVP.activity;

import android.text.TextUtils;

import io.reactivex.functions.BiFunction;

class LoginInputCombiner implements BiFunction<String, String, Boolean> {
    final LoginActivity activity;

    LoginInputCombiner(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public Boolean apply(String str, String str2) throws Exception {
        return isInputValid(str, str2);
    }

    public Boolean isInputValid(String str, String str2) {
        // Both null and "" count as empty, so the result is true only when both fields hold text.
        return Boolean.valueOf((TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) ? false : true);
    }
}
