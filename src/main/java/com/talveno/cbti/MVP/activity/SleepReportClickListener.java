/*
 * Opens the sleep report when the stored user is logged in; otherwise it starts the login flow.
 * The popup is dismissed in both cases.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.utils.LoginUtil;

class SleepReportClickListener implements View.OnClickListener {
    final RecordActivity activity;

    SleepReportClickListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the exact string "Y" counts as logged in; a null value here throws
        // NullPointerException.
        if (App.getUserData().getIslogin().equals("Y")) {
            activity.startActivity(SleepReport4Activity.class);
        } else {
            LoginUtil.login(activity, "25", false);
        }
        activity.popupWindow.dismiss();
    }
}
