/*
 * LiveData observer that hands each non-null sleep-graph value to the chart fragment to bind. Null
 * values are skipped.
 */
package com.talveno.cbti.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.SleepGraphModel;

class SleepGraphObserver implements Observer {
    final ChartFragment fragment;

    SleepGraphObserver(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object value) {
        // The cast requires the observed data to hold SleepGraphModel values, or it throws
        // ClassCastException.
        this.showSleepGraph((SleepGraphModel) value);
    }

    public void showSleepGraph(@Nullable SleepGraphModel model) {
        if (model != null) {
            this.fragment.bindChartData(model);
        }

    }
}
