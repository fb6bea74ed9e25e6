package com.talveno.cbti.MVP.activity;

import android.view.View;

/**
 * Same shape as ActivityInfoPermissionClickListener, but it calls the dispatcher's a() instead of
 * b().
 */
class ActivityInfoAllowClickListener implements View.OnClickListener {
    private final ActivityInfoActivity activity;
    private final permissions.dispatcher.g dispatcher;

    ActivityInfoAllowClickListener(ActivityInfoActivity activity, permissions.dispatcher.g dispatcher){
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onClick(View v) {
        dispatcher.a();
    }
}
