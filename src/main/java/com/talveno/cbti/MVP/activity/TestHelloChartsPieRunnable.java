/*
 * Applies the activity's prepared pieChartData to its pie chart view and sets the chart to display
 * only, with slight transparency and a full-size circle.
 */
package com.talveno.cbti.MVP.activity;

class TestHelloChartsPieRunnable implements Runnable {
    final TestHelloChartsActivity activity;

    TestHelloChartsPieRunnable(TestHelloChartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // pieChartData must be built before this runs.
        activity.pieChartView.setPieChartData(activity.pieChartData);
        // Touch and selection are both off, so slices do not react to taps.
        activity.pieChartView.setValueTouchEnabled(false);
        activity.pieChartView.setValueSelectionEnabled(false);
        activity.pieChartView.setAlpha(0.9f);
        // A fill ratio of 1 draws the pie across the full available area.
        activity.pieChartView.setCircleFillRatio(1f);
    }
}
