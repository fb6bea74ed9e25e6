/*
 * The scroll listener attaches this to chart3 when chart3 is visible and chart is not, so moving
 * chart3 pans chart1 and chart2 with it.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.view.chart.LineChart;

/**
 * 类: 滚动同步监听器（chart1、chart2）
 * 功能: 图表移动时同步滚动 chart1 和 chart2
 */
class ScrollSyncChart1And2AltListener implements LineChart.OnMoveXListener {
    final SleepReportDailyScrollListener parent;

    ScrollSyncChart1And2AltListener(SleepReportDailyScrollListener parent) {
        this.parent = parent;
    }

    /**
     * Both charts get the same offset and distance as reported. The effect is the same as
     * ScrollSyncChart1And2Listener.
     */
    @Override
    public void onMoveX(float offset, float dis) {
        parent.fragment.chart1.scrollContent(offset, dis);
        parent.fragment.chart2.scrollContent(offset, dis);
    }
}
