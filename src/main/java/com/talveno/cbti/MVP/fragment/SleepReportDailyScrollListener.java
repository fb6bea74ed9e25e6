/*
 * On every scroll of the report page, checks which of the five charts are on screen. For three
 * visibility cases it links a trio of charts so that moving any one pans the other two. The flags
 * written on the fragment hold visibility: isFirstLoad for chart, isChartEnabled for chart1,
 * isScrollEnabled for chart2, isLoading for chart3 and isError for chart4. Within each trio, the
 * other two charts copy chart2's start position.
 */
package com.talveno.cbti.MVP.fragment;

import android.graphics.Rect;

import com.talveno.cbti.view.scrollview.WebViewScrollview;

/**
 * 核心滚动监听器（报告滚动监听）
 * 
 * 监听 ScrollView 滚动事件，根据各图表是否可见设置图表间的横向滚动联动
 */
class SleepReportDailyScrollListener implements WebViewScrollview.OnScrollChangedListener {
    /**
     * The ScrollSync listeners reach the charts through parent.fragment, so they act on this
     * fragment's charts.
     */
    final SleepReportDailyFragment fragment;

    SleepReportDailyScrollListener(SleepReportDailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // getHitRect fills the Rect first. Each getLocalVisibleRect call then reuses it as output
        // and returns true when any part of that chart is visible.
        Rect rect = new Rect();
        fragment.reportScroll.getHitRect(rect);
        // 获取可视范围
        fragment.isFirstLoad = fragment.chart.getLocalVisibleRect(rect);
        fragment.isChartEnabled = fragment.chart1.getLocalVisibleRect(rect);
        fragment.isScrollEnabled = fragment.chart2.getLocalVisibleRect(rect);
        fragment.isLoading = fragment.chart3.getLocalVisibleRect(rect);
        fragment.isError = fragment.chart4.getLocalVisibleRect(rect);
        // 设置滚动的联动
        if (fragment.isFirstLoad && !fragment.isLoading) {
            // Case for chart visible and chart3 not: chart, chart1 and chart2 form the trio. New
            // listener objects are built on every scroll event.
            fragment.chart.setOnMoveXListener(
                    new ScrollSyncChart1And2Listener(this));
            fragment.chart1.setOnMoveXListener(
                    new ScrollSyncChart0And2Listener(this));
            fragment.chart2.setOnMoveXListener(
                    new ScrollSyncChart1And0Listener(this));
            // 设置联动的位置
            if (fragment.chart.getPositionStart() != fragment.chart2
                    .getPositionStart()) {
                // chart is reset only when its start differs from chart2's. For example, chart at
                // 0 and chart2 at 12 makes chart start at 12.
                fragment.chart.setPositionStart(fragment.chart2
                        .getPositionStart());
            }
            if (fragment.chart1.getPositionStart() != fragment.chart2
                    .getPositionStart()) {
                // chart1 is aligned to chart2 in the same way, so all three begin from one
                // position before any move.
                fragment.chart1.setPositionStart(fragment.chart2
                        .getPositionStart());
            }
        }

        if (fragment.isLoading && !fragment.isFirstLoad) {
            // Case for chart3 visible and chart not: moving chart3 pans chart1 and chart2, moving
            // chart1 pans chart3 and chart2, and moving chart2 pans chart1 and chart3.
            fragment.chart3.setOnMoveXListener(
                    new ScrollSyncChart1And2AltListener(this));
            fragment.chart1.setOnMoveXListener(
                    new ScrollSyncChart3And2Listener(this));
            fragment.chart2.setOnMoveXListener(
                    new ScrollSyncChart1And3Listener(this));
            // 设置联动的位置
            if (fragment.chart3.getPositionStart() != fragment.chart2
                    .getPositionStart()) {
                // chart3 and chart1 take chart2's start position so the trio starts aligned.
                fragment.chart3.setPositionStart(fragment.chart2
                        .getPositionStart());
            }
            if (fragment.chart1.getPositionStart() != fragment.chart2
                    .getPositionStart()) {
                fragment.chart1.setPositionStart(fragment.chart2
                        .getPositionStart());
            }
        }
        if (fragment.isError && !fragment.isChartEnabled) {
            // Case for chart4 visible and chart1 not: chart3, chart4 and chart2 form the trio.
            // This block runs last, so when an earlier test also holds, its listeners on chart2
            // and chart3 are the ones set last.
            fragment.chart3.setOnMoveXListener(
                    new ScrollSyncChart4And2Listener(this));
            fragment.chart4.setOnMoveXListener(
                    new ScrollSyncChart3And2AltListener(this));
            fragment.chart2.setOnMoveXListener(
                    new ScrollSyncChart4And3Listener(this));

            // 设置联动的位置
            if (fragment.chart3.getPositionStart() != fragment.chart2
                    .getPositionStart()) {
                // chart3 and chart4 take chart2's start position so the trio starts aligned.
                fragment.chart3.setPositionStart(fragment.chart2
                        .getPositionStart());
            }
            if (fragment.chart4.getPositionStart() != fragment.chart2
                    .getPositionStart()) {
                fragment.chart4.setPositionStart(fragment.chart2
                        .getPositionStart());
            }
        }
    }
}
