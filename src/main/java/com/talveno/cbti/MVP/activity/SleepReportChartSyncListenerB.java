/*
 * Installed on chart1 in the chart, chart1 and chart2 group, so dragging chart1 moves the other
 * two.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.chart.LineChart;

class SleepReportChartSyncListenerB implements LineChart.OnMoveXListener {
    final SleepReportScrollListener scrollListener;

    SleepReportChartSyncListenerB(SleepReportScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Same offsets go to both charts, so all three stay horizontally aligned.
     */
    @Override
    public void onMoveX(float scrollx, float originx) {
        // 同步移动 chart 和 chart2
        scrollListener.activity.chart.scrollContent(scrollx, originx);
        scrollListener.activity.chart2.scrollContent(scrollx, originx);
    }
}
