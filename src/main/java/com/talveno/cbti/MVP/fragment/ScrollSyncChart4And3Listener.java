/*
 * The scroll listener attaches this to chart2 when chart4 is visible and chart1 is not, so moving
 * chart2 pans chart4 and chart3 with it.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.view.chart.LineChart;

/**
 * 类: 滚动同步监听器（chart4、chart3）
 * 功能: 图表移动时同步滚动 chart4 和 chart3
 */
class ScrollSyncChart4And3Listener implements LineChart.OnMoveXListener {
    final SleepReportDailyScrollListener parent;

    ScrollSyncChart4And3Listener(SleepReportDailyScrollListener parent) {
        this.parent = parent;
    }

    /**
     * Both charts get the same offset and distance as reported, chart4 first, then chart3.
     */
    @Override
    public void onMoveX(float offset, float dis) {
        parent.fragment.chart4.scrollContent(offset, dis);
        parent.fragment.chart3.scrollContent(offset, dis);
    }
}
