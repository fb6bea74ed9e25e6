/*
 * When a line chart moves horizontally, pans chart and chart2 of the daily report fragment by the
 * same amount so the two stay aligned.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.view.chart.LineChart;

/**
 * 同步监听器（chart 和 chart2）
 * 
 * 图表横向移动时，同步滚动 chart 和 chart2
 */
class SleepReportChart0And2SyncListener implements LineChart.OnMoveXListener {
    final SleepReportDailyFragment fragment;

    SleepReportChart0And2SyncListener(SleepReportDailyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both values are passed through unchanged, chart first, then chart2. The fragment is held
     * directly rather than reached through the scroll listener.
     */
    @Override
    public void onMoveX(float distanceX, float maxDistanceX) {
        fragment.chart.scrollContent(distanceX, maxDistanceX);
        fragment.chart2.scrollContent(distanceX, maxDistanceX);
    }
}
