/*
 * A page listener that reacts only to selection: each newly selected chart page index goes to the
 * indicator adapter so the highlighted dot follows the page. Scroll progress and scroll-state
 * events are ignored.
 */
package com.talveno.cbti.MVP.activity;

import android.support.v4.view.ViewPager;

import com.talveno.cbti.adapter.recyclerview.ChartsIndicatorAdapter;

/**
 * Keeps the indicator dots of the evaluation charts in step with the chart page shown.
 */
class ChartPageChangeListener implements ViewPager.OnPageChangeListener {
    final EvaluateReportChartsActivity activity;
    final ChartsIndicatorAdapter indicatorAdapter;

    ChartPageChangeListener(EvaluateReportChartsActivity activity, ChartsIndicatorAdapter indicatorAdapter) {
        this.activity = activity;
        this.indicatorAdapter = indicatorAdapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page index is passed unchanged, so indicator item n must stand for page n.
        indicatorAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
