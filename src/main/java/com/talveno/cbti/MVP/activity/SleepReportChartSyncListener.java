/*
 * Scroll listener that forwards one chart's horizontal offsets to chart1 and chart on the report
 * activity, so those two scroll with the chart it is attached to.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.chart.LineChart;

class SleepReportChartSyncListener implements LineChart.OnMoveXListener {
    final SleepReportNewActivity activity;

    SleepReportChartSyncListener(SleepReportNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveX(float scrollx, float originx) {
        // Both charts get the same scroll and origin values, which keeps them at one horizontal
        // offset.
        activity.chart1.scrollContent(scrollx, originx);
        activity.chart.scrollContent(scrollx, originx);
    }

}
