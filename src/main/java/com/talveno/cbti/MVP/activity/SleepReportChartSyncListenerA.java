/*
 * Installed on chart by the report scroll listener, so dragging chart moves the other two charts
 * of its group.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.chart.LineChart;

class SleepReportChartSyncListenerA implements LineChart.OnMoveXListener {
    final SleepReportScrollListener scrollListener;

    SleepReportChartSyncListenerA(SleepReportScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Both targets are reached through the scroll listener's activity reference, with identical
     * offsets.
     */
    @Override
    public void onMoveX(float scrollx, float originx) {
        // 同步移动 chart1 和 chart2
        scrollListener.activity.chart1.scrollContent(scrollx, originx);
        scrollListener.activity.chart2.scrollContent(scrollx, originx);
    }
}
