/*
 * On every scroll of the report's scroll view, checks which of the five charts are at least partly
 * on screen, stores those flags on the activity, and links a group of three charts so that
 * dragging any one scrolls the other two. The chart listeners it creates hold this object to reach
 * the charts. chart2 belongs to every group and serves as the reference: its start position is
 * copied to the other two so a newly linked group begins aligned. New listener objects are created
 * on every scroll event.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Rect;

import com.talveno.cbti.view.scrollview.WebViewScrollview;

class SleepReportScrollListener implements WebViewScrollview.OnScrollChangedListener {
    final SleepReportNewActivity activity;

    SleepReportScrollListener(SleepReportNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Filled with the scroll view's hit rectangle, then passed to each visibility test below.
        Rect scrollBounds = new Rect();
        // 判断哪个图表展示了
        activity.reportScroll.getHitRect(scrollBounds);
        // getLocalVisibleRect returns true when any part of the chart is on screen, so these five
        // flags record visibility of chart through chart4 in that order.
        activity.hasDiaryData = activity.chart.getLocalVisibleRect(scrollBounds);
        activity.hasBedData = activity.chart1.getLocalVisibleRect(scrollBounds);
        activity.hasCostData = activity.chart2.getLocalVisibleRect(scrollBounds);
        activity.isAwakeDataShown = activity.chart3.getLocalVisibleRect(scrollBounds);
        activity.isEfficiencyDataShown = activity.chart4.getLocalVisibleRect(scrollBounds);

        // Group of chart, chart1 and chart2, chosen when chart is visible and chart3 is not; each
        // chart gets a listener that moves the other two.
        if (activity.hasDiaryData && !activity.isAwakeDataShown) {
            //chart、chart1、chart2 的联动
            activity.chart.setOnMoveXListener(new SleepReportChartSyncListenerA(this));
            activity.chart1.setOnMoveXListener(new SleepReportChartSyncListenerB(this));
            activity.chart2.setOnMoveXListener(new SleepReportChartSyncListenerC(this));
            //判断初始的数据是否已经移动。
            if (activity.chart.getPositionStart() != activity.chart2.getPositionStart()) {
                activity.chart.setPositionStart(activity.chart2.getPositionStart());
            }
            if (activity.chart1.getPositionStart() != activity.chart2.getPositionStart()) {
                activity.chart1.setPositionStart(activity.chart2.getPositionStart());
            }
        }
        // Group of chart3, chart1 and chart2, chosen when chart3 is visible but chart is not, so
        // at most one of the first two blocks runs per scroll.
        if (activity.isAwakeDataShown && !activity.hasDiaryData) {
            //chart3、chart1、chart2 的联动
            activity.chart3.setOnMoveXListener(new SleepReportChartSyncListenerD(this));
            activity.chart1.setOnMoveXListener(new SleepReportChartSyncListenerE(this));
            activity.chart2.setOnMoveXListener(new SleepReportChartSyncListenerF(this));
            //判断初始的数据是否已经移动。
            if (activity.chart3.getPositionStart() != activity.chart2.getPositionStart()) {
                activity.chart3.setPositionStart(activity.chart2.getPositionStart());
            }
            if (activity.chart1.getPositionStart() != activity.chart2.getPositionStart()) {
                activity.chart1.setPositionStart(activity.chart2.getPositionStart());
            }
        }
        // Group of chart3, chart4 and chart2 when chart4 is visible and chart1 is not; this test
        // is independent of the first two, so it can run after one of them and set chart2's and
        // chart3's listeners again last.
        if (activity.isEfficiencyDataShown && !activity.hasBedData) {
            //chart3、chart4、chart2 的联动
            activity.chart3.setOnMoveXListener(new SleepReportChartSyncListenerG(this));
            activity.chart4.setOnMoveXListener(new SleepReportChartSyncListenerH(this));
            activity.chart2.setOnMoveXListener(new SleepReportChartSyncListenerI(this));
            //判断初始的数据是否已经移动。
            if (activity.chart3.getPositionStart() != activity.chart2.getPositionStart()) {
                activity.chart3.setPositionStart(activity.chart2.getPositionStart());
            }
            if (activity.chart4.getPositionStart() != activity.chart2.getPositionStart()) {
                activity.chart4.setPositionStart(activity.chart2.getPositionStart());
            }
        }
    }
}
