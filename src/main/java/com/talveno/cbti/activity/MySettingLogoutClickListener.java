/*
 * Plain click handler with no debouncing that calls MySettingActivity.initFirstEnterViewModel,
 * whichever view was clicked.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MySettingLogoutClickListener implements View.OnClickListener {
    private final MySettingActivity activity;

    MySettingLogoutClickListener(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initFirstEnterViewModel();
    }
}
