/*
 * Pie chart selection listener whose callbacks are both empty, so selecting or deselecting a slice
 * has no effect.
 */
package com.talveno.cbti.MVP.activity;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.SliceValue;

class TestHelloChartsListener implements PieChartOnValueSelectListener {
    final TestHelloChartsActivity activity;

    TestHelloChartsListener(TestHelloChartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(int index, SliceValue value) {

    }

    @Override
    public void onValueDeselected() {

    }
}
