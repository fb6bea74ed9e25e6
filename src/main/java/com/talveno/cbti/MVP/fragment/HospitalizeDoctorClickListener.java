/*
 * Opens DoctorInfoActivity for the doctor tapped in the HospitalizeAdapter list. The adapter's id
 * is passed as the "doctorid" extra.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;

import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.adapter.recyclerview.HospitalizeAdapter;

class HospitalizeDoctorClickListener implements HospitalizeAdapter.OnItemClickListener {

    final HospitalizeFragment fragment;

    HospitalizeDoctorClickListener(HospitalizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(String id) {
        Intent intent = new Intent(fragment.getHostContext(), DoctorInfoActivity.class);
        intent.putExtra("doctorid", id);
        fragment.startActivity(intent);
    }
}
