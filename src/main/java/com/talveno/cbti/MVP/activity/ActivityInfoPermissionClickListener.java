/*
 * Turns a click into cancel() on the permission request passed in at construction, so the pending
 * request is ended instead of going ahead as proceed() would.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

/**
 * Calls the dispatcher's cancel(), where ActivityInfoAllowClickListener calls proceed().
 */
class ActivityInfoPermissionClickListener implements View.OnClickListener {
    private final permissions.dispatcher.PermissionRequest dispatcher;

    ActivityInfoPermissionClickListener(ActivityInfoActivity activity, permissions.dispatcher.PermissionRequest dispatcher){
        this.dispatcher = dispatcher;
    }

    @Override
    public void onClick(View v) {
        dispatcher.cancel();
    }
}
