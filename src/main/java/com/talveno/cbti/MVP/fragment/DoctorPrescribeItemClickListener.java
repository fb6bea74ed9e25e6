/*
 * Opens MedicalDoctorStepActivity for a tapped prescription order and chooses the step from the
 * order's status. Statuses "3" and "5" open "step3", "4" opens "step4", and any other status does
 * nothing. Each case passes the order's revisitid.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;

import com.talveno.cbti.MVP.activity.MedicalDoctorStepActivity;
import com.talveno.cbti.MVP.model.DoctorPrescribeListModel;
import com.talveno.cbti.adapter.recyclerview.DoctorPrescribeOrderAdapter;

import java.util.List;

class DoctorPrescribeItemClickListener implements DoctorPrescribeOrderAdapter.PrescribeItemClickListener {

    final DoctorPrescribeListFragment fragment;
    /**
     * A raw list that must hold DoctorPrescribeListModel items in the same order as the adapter's
     * positions.
     */
    final List list;

    DoctorPrescribeItemClickListener(DoctorPrescribeListFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(int position) {

        DoctorPrescribeListModel model = (DoctorPrescribeListModel) list.get(position);

        // The constant is on the left of equals, so a null status matches no case and does
        // nothing.
        if ("3".equals(model.status) || "5".equals(model.status)){

            Intent intent = new Intent(fragment.getHostContext(), MedicalDoctorStepActivity.class);

            intent.putExtra("revisit_step", "step3");

            intent.putExtra("value_of_revisitid", ((DoctorPrescribeListModel) list.get(position)).revisitid);

            fragment.startActivity(intent);

        }

        if ("4".equals(model.status)){

            Intent intent = new Intent(fragment.getHostContext(), MedicalDoctorStepActivity.class);

            intent.putExtra("revisit_step", "step4");

            intent.putExtra("value_of_revisitid", ((DoctorPrescribeListModel) list.get(position)).revisitid);

            fragment.startActivity(intent);

        }

    }
}
