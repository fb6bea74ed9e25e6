package com.talveno.cbti.fragment;

import com.talveno.cbti.adapter.recyclerview.BarChartNewAdapter;

/**
 * Bar height of the illness-trend chart: the Y-axis height scaled by width / barHeight, read at the
 * time a bar is laid out.
 */
class BarChartCallback implements BarChartNewAdapter.BarChartNewHeightProvider {
    final SleepChartFragment fragment;
    final float width;
    final float barHeight;

    BarChartCallback(SleepChartFragment fragment, float width, float barHeight) {
        this.fragment = fragment;
        this.width = width;
        this.barHeight = barHeight;
    }

    @Override
    public int getHeight() {
        return (int) (fragment.lineCharAxisY.getYAxisHeight() * width / barHeight);
    }
}
