/*
 * Opens SleepChartWebViewActivity for a tapped bar, passing the fragment's evaluation id and the
 * tapped bar's x value as extras.
 */
package com.talveno.cbti.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.activity.SleepChartWebViewActivity;
import com.talveno.cbti.adapter.recyclerview.BarChartNewAdapter;
import com.talveno.cbti.model.BarChartModel;

import java.util.List;

class SleepChartItemClickListener implements BarChartNewAdapter.BarChartNewClickListener {
    final List chartList;
    final SleepChartFragment fragment;

    SleepChartItemClickListener(SleepChartFragment fragment, List list) {
        this.fragment = fragment;
        this.chartList = list;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The intent is built on the fragment's host context but started through the fragment
        // itself.
        Intent intent = new Intent(this.fragment.getHostContext(), SleepChartWebViewActivity.class);
        intent.putExtra("webview_evaid", this.fragment.evaId);
        // The position indexes the list given at construction, which must hold BarChartModel items
        // in adapter order.
        intent.putExtra("webview_evatime", ((BarChartModel) this.chartList.get(position)).x);
        this.fragment.startActivity(intent);
    }
}
