/*
 * Opens the doctor detail screen for one entry of the doctor search results and passes that
 * doctor's id as the "doctorid" extra of the intent.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;

import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.model.DoctorInfoModel;

import java.util.List;

class DoctorItemClickListener implements android.view.View.OnClickListener {
    final DoctorSearchActivity activity;
    final List list;
    final int position;

    DoctorItemClickListener(DoctorSearchActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View v) {
        // Reads the entry at the position captured at construction; it must be a DoctorInfoModel
        // or the cast fails.
        String doctorId = ((DoctorInfoModel) list.get(position)).getDoctorid();
        Intent intent = new Intent(activity, DoctorInfoActivity.class);
        intent.putExtra("doctorid", doctorId);
        activity.startActivity(intent);
    }


}
