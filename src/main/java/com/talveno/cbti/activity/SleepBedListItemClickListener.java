/*
 * Item-tap handler for the sleep-bed list. It keeps a reference to the activity and takes no
 * action for a tap at any position.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.SleepBedListAdapter;

class SleepBedListItemClickListener implements SleepBedListAdapter.OnItemClickListener {
    final SleepBedListActivity activity;

    SleepBedListItemClickListener(SleepBedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
