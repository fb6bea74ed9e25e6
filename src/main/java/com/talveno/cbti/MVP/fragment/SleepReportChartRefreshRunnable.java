/*
 * Scrolls the five report charts to their end in one run, in order from chart to chart4.
 */
package com.talveno.cbti.MVP.fragment;

/**
 * 图表刷新 Runnable
 * 
 * 将所有图表滚动到结束位置
 */
class SleepReportChartRefreshRunnable implements Runnable {
    final SleepReportDailyFragment fragment;

    SleepReportChartRefreshRunnable(SleepReportDailyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * None of the chart fields is null-checked, so all five must be set before this runs.
     */
    @Override
    public void run() {
        fragment.chart.scrollToEnd();
        fragment.chart1.scrollToEnd();
        fragment.chart2.scrollToEnd();
        fragment.chart3.scrollToEnd();
        fragment.chart4.scrollToEnd();
    }
}
