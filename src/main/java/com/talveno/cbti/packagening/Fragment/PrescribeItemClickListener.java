/*
 * Opens MedicalRevisitStepActivity for the tapped refill, passing true, "step4" and that item's
 * revisitid.
 */
package com.talveno.cbti.packagening.Fragment;

import com.talveno.cbti.MVP.activity.MedicalRevisitStepActivity;
import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.packagelv.adapter.PatientPrescribeOrderAdapterNew;

import java.util.List;

/**
 * Opens the tapped refill at its delivery step ("step4"); position indexes the list shown.
 */
class PrescribeItemClickListener implements PatientPrescribeOrderAdapterNew.PatientPrescribeItemClickListener {
    final FragmentFZPY fragment;
    final List<PatientPrescribeListModel> prescribes;

    PrescribeItemClickListener(FragmentFZPY fragment, List<PatientPrescribeListModel> prescribes) {
        this.fragment = fragment;
        this.prescribes = prescribes;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the list given at construction, which must match the adapter's rows. An
        // index outside it throws IndexOutOfBoundsException before anything starts.
        MedicalRevisitStepActivity.start(fragment.getActivity(), true, "step4", prescribes.get(position).revisitid);
    }
}
