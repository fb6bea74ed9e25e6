/*
 * Starts TrainVideoTipDetailActivity for the tapped note, passing its trendid as the "trendid"
 * extra.
 */
package com.talveno.cbti.packagening.Fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.TrainVideoTipDetailActivity;
import com.talveno.cbti.listener.ItemClickListener;

/**
 * Opens the detail of the tapped note, keyed by its trendid.
 */
class TrendItemClickListener implements ItemClickListener {
    final ExperiencelistFragment fragment;

    TrendItemClickListener(ExperiencelistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getHostContext(), TrainVideoTipDetailActivity.class);
        // The row is read from the fragment's adapter at tap time, so position must index the
        // adapter's current items, including rows appended by load-more.
        intent.putExtra("trendid", fragment.adapter.getItem(position).trendid);
        fragment.startActivity(intent);
    }
}
