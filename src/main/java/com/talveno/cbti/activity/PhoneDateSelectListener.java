/*
 * Handles a tap on a row of a DoctorPhoneDateAdapter list. It clears the activity's earlier
 * selections and marks the tapped row in the adapter. It then copies the row's teltime and
 * appointid into the activity's selectedDate, together with the call date that was fixed when the
 * listener was built.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.DoctorPhoneDateAdapter;
import com.talveno.cbti.model.PhoneDate;

import java.util.List;

class PhoneDateSelectListener implements DoctorPhoneDateAdapter.OnItemClickListener {
    final PhoneCallActivity activity;
    final DoctorPhoneDateAdapter adapter;
    final List dates;
    final String callDate;

    PhoneDateSelectListener(PhoneCallActivity activity, DoctorPhoneDateAdapter adapter, List dates, String callDate) {
        this.activity = activity;
        this.adapter = adapter;
        this.dates = dates;
        this.callDate = callDate;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.clearSelections();
        adapter.markClicked(position);
        // The position indexes dates directly, so dates must be the list the adapter shows, in the
        // same order, and each element must be a PhoneDate.
        PhoneDate phoneDate = (PhoneDate) dates.get(position);
        // callDate is the same for every row this listener serves, so one listener belongs to one
        // day's list.
        activity.selectedDate.setCalldate(callDate);
        activity.selectedDate.setTeltime(phoneDate.getTeltime());
        activity.selectedDate.setAppointid(phoneDate.getAppointid());
    }
}
