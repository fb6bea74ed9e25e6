/*
 * When a line chart moves horizontally, pans chart1 and chart of the daily report fragment by the
 * same amount so the two stay aligned.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.view.chart.LineChart;

/**
 * 同步监听器（chart1 和 chart）
 * 
 * 图表横向移动时，同步滚动 chart1 和 chart
 */
class SleepReportChart1And0SyncListener implements LineChart.OnMoveXListener {
    final SleepReportDailyFragment fragment;

    SleepReportChart1And0SyncListener(SleepReportDailyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both values are passed through unchanged, chart1 first, then chart. The fragment is held
     * directly rather than reached through the scroll listener.
     */
    @Override
    public void onMoveX(float distanceX, float maxDistanceX) {
        fragment.chart1.scrollContent(distanceX, maxDistanceX);
        fragment.chart.scrollContent(distanceX, maxDistanceX);
    }
}
