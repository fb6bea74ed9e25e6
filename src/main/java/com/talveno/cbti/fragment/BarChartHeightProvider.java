/*
 * Gives the bar chart adapter a bar height in pixels, as a fixed fraction of the height of the
 * chart's Y axis.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.adapter.recyclerview.BarChartAdapter;

class BarChartHeightProvider implements BarChartAdapter.BarChartHeightProvider {
    final ChartFragment fragment;
    final float numerator;
    final float denominator;

    BarChartHeightProvider(ChartFragment fragment, float numerator, float denominator) {
        this.fragment = fragment;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public int getHeight() {
        // Multiplies before dividing, then truncates toward zero. For example, a 300 px axis with
        // 2/3 gives 200.
        return (int) (fragment.lineCharAxisY.getYAxisHeight() * numerator / denominator);
    }
}
