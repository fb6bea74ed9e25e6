/*
 * Forwards a row click to the adapter's itemClickListener with the clicked view and the position
 * fixed at construction, and does nothing while no listener is set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class ActivityItemClickListener implements View.OnClickListener {
    final ActivityListAdapter adapter;
    final int position;

    ActivityItemClickListener(ActivityListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
