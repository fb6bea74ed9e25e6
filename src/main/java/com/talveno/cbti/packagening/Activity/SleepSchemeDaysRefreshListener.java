/*
 * Pull-to-refresh handler that reloads the day's tasks through
 * SleepSchemeDaysActivity.initHttpData; the activity's hideLoading stops the spinner later.
 */
package com.talveno.cbti.packagening.Activity;

import android.support.v4.widget.SwipeRefreshLayout;

class SleepSchemeDaysRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SleepSchemeDaysActivity activity;
    SleepSchemeDaysRefreshListener(SleepSchemeDaysActivity sleepSchemeDaysActivity) {
        this.activity = sleepSchemeDaysActivity;
    }
    /**
     * 往下拉刷新
     */
    @Override public void onRefresh()
    {
        activity.initHttpData();
    }
}
