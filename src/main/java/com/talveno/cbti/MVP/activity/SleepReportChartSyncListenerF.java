/*
 * Installed on chart2 in the chart3, chart1 and chart2 group, so dragging chart2 moves chart1 and
 * chart3.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.chart.LineChart;

class SleepReportChartSyncListenerF implements LineChart.OnMoveXListener {
    final SleepReportScrollListener scrollListener;

    SleepReportChartSyncListenerF(SleepReportScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * The offsets are forwarded unchanged, keeping the three charts of the group aligned.
     */
    @Override
    public void onMoveX(float scrollx, float originx) {
        // 同步移动 chart1 和 chart3
        scrollListener.activity.chart1.scrollContent(scrollx, originx);
        scrollListener.activity.chart3.scrollContent(scrollx, originx);
    }
}
