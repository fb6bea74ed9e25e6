/*
 * Sends a tap to the VIP purchase screen when the stored user data marks the user as logged in,
 * and otherwise starts the login flow.
 */
package com.talveno.cbti.packagening.Activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.utils.LoginUtil;

class BuyVipClickListener implements View.OnClickListener {
    final BxkcInfoActivity activity;

    BuyVipClickListener(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //判断是否已经登录
        //去购买vip  未登录就去登录
        if (App.getUserData().getIslogin().equals("Y")) {
            // Only an exact "Y" counts as logged in. Any other value, including "y", goes to login
            // instead.
            Intent intent = new Intent(activity, BuyVipActivity.class);
            activity.startActivity(intent);
        } else {
            LoginUtil.login(activity, "34", false);
        }
    }
}
