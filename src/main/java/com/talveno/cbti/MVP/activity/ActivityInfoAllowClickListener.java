package com.talveno.cbti.MVP.activity;

import android.view.View;

/**
 * Same shape as ActivityInfoPermissionClickListener, but it calls the dispatcher's proceed()
 * instead of cancel().
 */
class ActivityInfoAllowClickListener implements View.OnClickListener {
    private final ActivityInfoActivity activity;
    private final permissions.dispatcher.PermissionRequest dispatcher;

    ActivityInfoAllowClickListener(ActivityInfoActivity activity, permissions.dispatcher.PermissionRequest dispatcher){
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onClick(View v) {
        dispatcher.proceed();
    }
}
