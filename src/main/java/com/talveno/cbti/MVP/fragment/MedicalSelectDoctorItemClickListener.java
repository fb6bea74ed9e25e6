/*
 * Turns a tap on a doctor row into a save request. It shows the loading dialog, then asks the view
 * model to save the tapped doctor's id.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.adapter.recyclerview.MedicalRecordDoctorAdapter;
import com.talveno.cbti.model.DoctorInfoModel;

import java.util.List;

class MedicalSelectDoctorItemClickListener implements MedicalRecordDoctorAdapter.OnItemClickListener {
    final MedicalSelectDoctorFragment fragment;
    final List<DoctorInfoModel> doctors;

    MedicalSelectDoctorItemClickListener(MedicalSelectDoctorFragment fragment,List<DoctorInfoModel> doctors) {
        this.fragment = fragment;
        this.doctors=doctors;
    }

    @Override
    public void onItemClick(int position) {
        fragment.showLoadingDialog();
        // The position indexes the list captured at construction, so that list must match the one
        // the adapter shows. The result comes back through the fragment's doctorListener.
        fragment.viewModel.saveFourOneDoctor(doctors.get(position).getDid(), fragment.doctorListener);

    }
}
