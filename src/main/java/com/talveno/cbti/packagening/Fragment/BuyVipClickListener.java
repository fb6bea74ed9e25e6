/*
 * Handles the pay button of the buy dialog: logged-in users go to the VIP purchase screen, and
 * everyone else is sent to login.
 */
package com.talveno.cbti.packagening.Fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.utils.LoginUtil;

//定义click事件类
class BuyVipClickListener implements View.OnClickListener {
   final KeblistFragment kefragment;

    BuyVipClickListener(KeblistFragment keblistFragment) {
        this.kefragment = keblistFragment;
    }

    @Override
    public void onClick(View v) {
        // The login flag must be non-null because equals is called on it; any value other than "Y"
        // takes the login path.
        if (App.getUserData().getIslogin().equals("Y")) {
            Intent intent = new Intent(kefragment.getHostContext(), BuyVipActivity.class);
            kefragment.startActivity(intent);
        } else {
            LoginUtil.login(kefragment.getHostContext(), "34", false);
        }
    }
}
