/*
 * Opens the revisit step screen for the prescription tapped in the dispensing list.
 */
package com.talveno.cbti.packagelv.activity;

import com.talveno.cbti.MVP.activity.MedicalRevisitStepActivity;
import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.packagelv.adapter.PatientPrescribeOrderAdapterNew;

import java.util.List;

class DispensingItemClickListener implements
        PatientPrescribeOrderAdapterNew.PatientPrescribeItemClickListener {
    final DispensingActivity activity;
    final List prescribes;

    DispensingItemClickListener(DispensingActivity activity, List prescribes) {
        this.activity = activity;
        this.prescribes = prescribes;
    }

    @Override
    public void onItemClick(int position) {
        // prescribes must hold PatientPrescribeListModel items in the same order the adapter shows
        // them, or position picks a different record.
        PatientPrescribeListModel model = (PatientPrescribeListModel) prescribes.get(position);
        // Opens at "step4" with the true flag, for the revisit id of the tapped record.
        MedicalRevisitStepActivity.start(activity, true, "step4", model.revisitid);
    }
}
