/*
 * Links the evaluation list to the chart pager: tapping an item turns the activity's view pager to
 * the page at the same position, and the item's view and id are ignored.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.SleepEvaluateDescAdapter;

class EvaluateReportChartsPageListener implements SleepEvaluateDescAdapter.OnItemClickListener {
    final EvaluateReportChartsActivity activity;

    EvaluateReportChartsPageListener(EvaluateReportChartsActivity evaluateReportChartsActivity) {
        this.activity = evaluateReportChartsActivity;
    }

    public void onItemClick(View view, int position, String id) {
        this.activity.viewPager.setCurrentItem(position);
    }
}
