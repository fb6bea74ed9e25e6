/*
 * Handles a tap on a bar. The tapped bar becomes the only selected one in the shared model list,
 * the chart redraws, and the detail screen opens for that bar's x value under the fragment's
 * evaluation id.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import com.talveno.cbti.activity.SleepEvaGraphDataActivity;
import com.talveno.cbti.adapter.recyclerview.BarChartAdapter;
import com.talveno.cbti.model.BarChartModel;

import java.util.List;

class BarChartItemClickListener implements BarChartAdapter.BarChartClickListener {
    final ChartFragment fragment;
    final List models;
    final BarChartAdapter adapter;


    BarChartItemClickListener(ChartFragment fragment, List models, BarChartAdapter adapter) {
        this.fragment = fragment;
        this.models = models;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clearing every flag first keeps exactly one bar selected. Position must lie within the
        // list, or get() throws.
        for (int index = 0; index < this.models.size(); ++index) {
            ((BarChartModel) this.models.get(index)).isSelect = false;
        }

        ((BarChartModel) this.models.get(position)).isSelect = true;
        // Both the old and the new selection changed, so the whole data set is redrawn.
        this.adapter.notifyDataSetChanged();
        String x = ((BarChartModel) this.models.get(position)).x;
        SleepEvaGraphDataActivity.start(this.fragment.getContext(), this.fragment.evaId, x);
    }
}
