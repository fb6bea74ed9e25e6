/*
 * Installed on chart2 in the chart3, chart4 and chart2 group, so dragging chart2 moves chart4 and
 * chart3.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.chart.LineChart;

class SleepReportChartSyncListenerI implements LineChart.OnMoveXListener {
    final SleepReportScrollListener scrollListener;

    SleepReportChartSyncListenerI(SleepReportScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Offsets are passed on unchanged, so all three charts end at one horizontal position.
     */
    @Override
    public void onMoveX(float scrollx, float originx) {
        // 同步移动 chart4 和 chart3
        scrollListener.activity.chart4.scrollContent(scrollx, originx);
        scrollListener.activity.chart3.scrollContent(scrollx, originx);
    }
}
