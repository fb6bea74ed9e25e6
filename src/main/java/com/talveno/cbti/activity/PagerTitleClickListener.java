/*
 * Moves the EvaluateReportActivity pager to the page of the tapped tab. The index is fixed when
 * the title view is built.
 */
package com.talveno.cbti.activity;

import android.view.View;

class PagerTitleClickListener implements View.OnClickListener {

    final int index;
    final EvaluateReportTitleAdapter adapter;

    PagerTitleClickListener(EvaluateReportTitleAdapter evaluateReportTitleAdapter, int i) {
        this.adapter = evaluateReportTitleAdapter;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.mViewPager.setCurrentItem(this.index);
    }
}
