package com.talveno.cbti.MVP.activity;

import android.view.View;

/**
 * Calls the dispatcher's b(), where ActivityInfoAllowClickListener calls a().
 */
class ActivityInfoPermissionClickListener implements View.OnClickListener {
    private final permissions.dispatcher.g dispatcher;

    ActivityInfoPermissionClickListener(ActivityInfoActivity activity, permissions.dispatcher.g dispatcher){
        this.dispatcher = dispatcher;
    }

    @Override
    public void onClick(View v) {
        dispatcher.b();
    }
}
