/*
 * Handles a tap on a course row by opening the training video screen for that course, passing its
 * tcode as "type" and isTrain set to true.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.adapter.recyclerview.TrainVideoListAdapter;

class TrainVideoListItemClickListener implements TrainVideoListAdapter.ListItemClickListener {
    final TrainVideoListActivity activity;

    TrainVideoListItemClickListener(TrainVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(activity, TrainVideoActivity.class);
        // position indexes the activity's videoList directly, so the list must match the adapter's
        // rows.
        intent.putExtra("type", activity.videoList.get(position).tcode);
        intent.putExtra("isTrain", true);
        activity.startActivity(intent);
    }
}
