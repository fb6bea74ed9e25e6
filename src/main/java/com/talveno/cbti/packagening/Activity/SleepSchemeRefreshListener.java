/*
 * Pull-to-refresh handler for SleepSchemeActivity: each swipe calls the activity's initHttpData to
 * request the data again.
 */
package com.talveno.cbti.packagening.Activity;

import android.support.v4.widget.SwipeRefreshLayout;

class SleepSchemeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SleepSchemeActivity activity;
    SleepSchemeRefreshListener(SleepSchemeActivity sleepSchemeActivity) {
        this.activity = sleepSchemeActivity;
    }
    /**
     * 往下拉刷新
     */
    @Override
    public void onRefresh() {
        activity.initHttpData();
    }
}
