/*
 * Installed on chart3 in the chart3, chart1 and chart2 group, so dragging chart3 moves chart1 and
 * chart2.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.chart.LineChart;

class SleepReportChartSyncListenerD implements LineChart.OnMoveXListener {
    final SleepReportScrollListener scrollListener;

    SleepReportChartSyncListenerD(SleepReportScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * The offsets are passed unchanged, so the targets end at the same position as the source
     * chart.
     */
    @Override
    public void onMoveX(float scrollx, float originx) {
        // 同步移动 chart1 和 chart2
        scrollListener.activity.chart1.scrollContent(scrollx, originx);
        scrollListener.activity.chart2.scrollContent(scrollx, originx);
    }
}
