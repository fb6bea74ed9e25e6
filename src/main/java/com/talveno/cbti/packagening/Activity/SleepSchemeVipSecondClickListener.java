/*
 * Second purchase-button listener for SleepSchemeActivity, with the same logic: when islogin
 * equals "Y" it opens BuyVipActivity, and otherwise it starts login with code "34". The user data
 * and its islogin value must be non-null.
 */
package com.talveno.cbti.packagening.Activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.utils.LoginUtil;

class SleepSchemeVipSecondClickListener implements View.OnClickListener {
    final SleepSchemeActivity activity;
    SleepSchemeVipSecondClickListener(SleepSchemeActivity sleepSchemeActivity) {
        this.activity = sleepSchemeActivity;
    }
    @Override
    public void onClick(View view) {
        if (App.getUserData().getIslogin().equals("Y")) {
            Intent vipIntent = new Intent(activity, BuyVipActivity.class);
            activity.startActivity(vipIntent);
        } else {
            LoginUtil.login(activity, "34", false);
        }
    }
}
