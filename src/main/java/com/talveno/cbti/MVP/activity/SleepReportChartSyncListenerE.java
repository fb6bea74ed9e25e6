/*
 * Installed on chart1 in the chart3, chart1 and chart2 group, so dragging chart1 moves chart3 and
 * chart2.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.chart.LineChart;

class SleepReportChartSyncListenerE implements LineChart.OnMoveXListener {
    final SleepReportScrollListener scrollListener;

    SleepReportChartSyncListenerE(SleepReportScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Both targets get the same scroll and origin values as the chart being dragged.
     */
    @Override
    public void onMoveX(float scrollx, float originx) {
        // 同步移动 chart3 和 chart2
        scrollListener.activity.chart3.scrollContent(scrollx, originx);
        scrollListener.activity.chart2.scrollContent(scrollx, originx);
    }
}
