/*
 * Forwards a row click to the adapter's itemClickListener with the clicked view and the position
 * captured at construction, and skips the call when no listener is set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class HotDoctorClickListener implements View.OnClickListener {
    final HotDoctorAdapter adapter;
    final int position;

    HotDoctorClickListener(HotDoctorAdapter adapter, int position) {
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
