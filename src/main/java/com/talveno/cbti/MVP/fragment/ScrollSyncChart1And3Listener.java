/*
 * The scroll listener attaches this to chart2 when chart3 is visible and chart is not, so moving
 * chart2 pans chart1 and chart3 with it.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.view.chart.LineChart;

/**
 * 类: 滚动同步监听器（chart1、chart3）
 * 功能: 图表移动时同步滚动 chart1 和 chart3
 */
class ScrollSyncChart1And3Listener implements LineChart.OnMoveXListener {
    final SleepReportDailyScrollListener parent;

    ScrollSyncChart1And3Listener(SleepReportDailyScrollListener parent) {
        this.parent = parent;
    }

    /**
     * Both charts get the same offset and distance as reported, chart1 first, then chart3.
     */
    @Override
    public void onMoveX(float offset, float dis) {
        parent.fragment.chart1.scrollContent(offset, dis);
        parent.fragment.chart3.scrollContent(offset, dis);
    }
}
