/*
 * Opens VideoDetailActivity for a doctor tapped in the search results. The launch is tagged with
 * page "search" and key "1" and carries the doctorid of doctorList[position]; the video handler
 * uses key "0" instead.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.adapter.recyclerview.SleepClassSearchDoctorAdapter;

class SearchDoctorItemHandler implements SleepClassSearchDoctorAdapter.DoctorItemClickListener {
    final SleepClassSearchActivity activity;

    SearchDoctorItemHandler(SleepClassSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent doctorIntent=new Intent(activity, VideoDetailActivity.class);
        doctorIntent.putExtra("page","search");
        doctorIntent.putExtra("key","1");
        doctorIntent.putExtra("doctorid",activity.doctorList.get(position).doctorid);
        activity.startActivity(doctorIntent);
    }
}
