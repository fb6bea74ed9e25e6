/*
 * Handles a tap on an item of the doctor ask list by starting the doctor detail screen with the
 * tapped item's doctor id under "doctorid"; the view and position are not used.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.adapter.recyclerview.DoctorAskListAdapter;

class DoctorSearchAskClickListener implements DoctorAskListAdapter.DoctorAskClickListener {
    final DoctorSearchActivity activity;

    DoctorSearchAskClickListener(DoctorSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, String doctorid) {
        Intent intent = new Intent(activity, DoctorInfoActivity.class);
        intent.putExtra("doctorid", doctorid);
        activity.startActivity(intent);
    }
}
