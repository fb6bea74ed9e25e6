package com.talveno.cbti.fragment;

import com.talveno.cbti.adapter.recyclerview.BarChartNewAdapter;

class ChartBarHeightCalculator implements BarChartNewAdapter.BarChartNewHeightProvider {
    final float barValue;
    final float maxValue;
    final SleepChartFragment fragment;

    ChartBarHeightCalculator(SleepChartFragment fragment, float f, float f2) {
        this.fragment = fragment;
        this.barValue = f;
        this.maxValue = f2;
    }

    @Override
    public int getHeight() {
        return (int) ((this.barValue * this.fragment.lineCharAxisY.getYAxisHeight()) / this.maxValue);
    }
}
