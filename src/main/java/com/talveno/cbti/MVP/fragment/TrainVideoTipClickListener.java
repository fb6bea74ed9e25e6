/*
 * Opens the tip detail screen for a tapped tip, passing the trendid of the adapter item at the
 * clicked position.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.TrainVideoTipDetailActivity;
import com.talveno.cbti.listener.ItemClickListener;

class TrainVideoTipClickListener implements ItemClickListener {

    final TrainVideoTipsFragment trainVideoTipsFragment;

    TrainVideoTipClickListener(TrainVideoTipsFragment trainVideoTipsFragment) {
        this.trainVideoTipsFragment = trainVideoTipsFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(trainVideoTipsFragment.getHostContext(), TrainVideoTipDetailActivity.class);
        // The position is resolved against the adapter's current items at click time, so it must
        // still be in range.
        intent.putExtra("trendid", trainVideoTipsFragment.adapter.getItem(position).trendid);
        trainVideoTipsFragment.startActivity(intent);
    }
}
