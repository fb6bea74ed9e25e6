/*
 * Supplies one bar's pixel height, scaled so that maxValue fills the whole Y axis; one instance is
 * built per bar with that bar's value.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.adapter.recyclerview.BarChartNewAdapter;

class ChartBarHeightCalculator implements BarChartNewAdapter.BarChartNewHeightProvider {
    final float barValue;
    final float maxValue;
    final SleepChartFragment fragment;

    ChartBarHeightCalculator(SleepChartFragment fragment, float barValue, float maxValue) {
        this.fragment = fragment;
        this.barValue = barValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getHeight() {
        // Multiplies before dividing: 30 on a 400-pixel axis with max 60 gives 12000 / 60 = 200,
        // then truncates to int.
        return (int) ((this.barValue * this.fragment.lineCharAxisY.getYAxisHeight()) / this.maxValue);
    }
}
