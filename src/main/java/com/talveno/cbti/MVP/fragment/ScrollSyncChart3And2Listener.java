/*
 * The scroll listener attaches this to chart1 when chart3 is visible and chart is not, so moving
 * chart1 pans chart3 and chart2 with it.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.view.chart.LineChart;

/**
 * 类: 滚动同步监听器（chart3、chart2）
 * 功能: 图表移动时同步滚动 chart3 和 chart2
 */
class ScrollSyncChart3And2Listener implements LineChart.OnMoveXListener {
    final SleepReportDailyScrollListener parent;

    ScrollSyncChart3And2Listener(SleepReportDailyScrollListener parent) {
        this.parent = parent;
    }

    /**
     * Both charts get the same offset and distance as reported, chart3 first, then chart2.
     */
    @Override
    public void onMoveX(float offset, float dis) {
        parent.fragment.chart3.scrollContent(offset, dis);
        parent.fragment.chart2.scrollContent(offset, dis);
    }
}
