/*
 * Opens the doctor detail screen for a tapped row, passing that doctor's doctorid as the
 * "doctorid" extra.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.model.ChoiceDoctorModel;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.listener.ItemClickListener;

class DoctorItemClickListener implements ItemClickListener {
    final ChoicenessFragment fragment;
    DoctorItemClickListener(ChoicenessFragment source){
        this.fragment = source;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getHostContext(), DoctorInfoActivity.class);
        // position indexes fragment.doctors directly, so it must match that list's current order
        // and size.
        intent.putExtra("doctorid", fragment.doctors.get(position).doctorid);
        fragment.startActivity(intent);
    }
}
