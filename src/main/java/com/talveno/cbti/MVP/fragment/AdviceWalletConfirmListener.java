/*
 * Positive-button handler for the wallet alert. A user whose islogin value is exactly "Y" goes to
 * MyWalletNewActivity. Any other value sends the user to LoginUtil.login with the fragment's host
 * context.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.MyWalletNewActivity;
import com.talveno.cbti.utils.LoginUtil;

class AdviceWalletConfirmListener implements View.OnClickListener {
    final AdviceTaskClickListener parent;

    AdviceWalletConfirmListener(AdviceTaskClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (App.getUserData().getIslogin().equals("Y")) {
            parent.fragment.startActivityByClass(MyWalletNewActivity.class);
        } else {
            LoginUtil.login(parent.fragment.getHostContext(), "20", false);
        }
    }
}
