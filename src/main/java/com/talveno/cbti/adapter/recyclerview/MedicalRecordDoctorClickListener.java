/*
 * Reports a tap on a doctor row to the adapter's onItemClickListener with the position fixed when
 * this listener was made. A null listener means no action.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MedicalRecordDoctorClickListener implements View.OnClickListener {

    final MedicalRecordDoctorAdapter adapter;
    final int position;

    MedicalRecordDoctorClickListener(MedicalRecordDoctorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.onItemClickListener!=null){
            adapter.onItemClickListener.onItemClick(position);
        }
    }
}
