/*
 * The scroll listener attaches this to chart3 when chart4 is visible and chart1 is not, so moving
 * chart3 pans chart4 and chart2 with it.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.view.chart.LineChart;

/**
 * 类: 滚动同步监听器（chart4、chart2）
 * 功能: 图表移动时同步滚动 chart4 和 chart2
 */
class ScrollSyncChart4And2Listener implements LineChart.OnMoveXListener {
    final SleepReportDailyScrollListener parent;

    ScrollSyncChart4And2Listener(SleepReportDailyScrollListener parent) {
        this.parent = parent;
    }

    /**
     * Both charts get the same offset and distance as reported, chart4 first, then chart2.
     */
    @Override
    public void onMoveX(float offset, float dis) {
        parent.fragment.chart4.scrollContent(offset, dis);
        parent.fragment.chart2.scrollContent(offset, dis);
    }
}
