/*
 * Installed on chart3 in the chart3, chart4 and chart2 group, so dragging chart3 moves chart4 and
 * chart2.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.chart.LineChart;

class SleepReportChartSyncListenerG implements LineChart.OnMoveXListener {
    final SleepReportScrollListener scrollListener;

    SleepReportChartSyncListenerG(SleepReportScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * The same values go to both charts, so the group scrolls together.
     */
    @Override
    public void onMoveX(float scrollx, float originx) {
        // 同步移动 chart4 和 chart2
        scrollListener.activity.chart4.scrollContent(scrollx, originx);
        scrollListener.activity.chart2.scrollContent(scrollx, originx);
    }
}
