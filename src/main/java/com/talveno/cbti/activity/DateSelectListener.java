/*
 * Handles a tap on a phone-appointment time slot: it clears earlier selections, marks the tapped
 * item and copies that slot's time and appointment id into the activity's selectedDate.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.DoctorPhoneDateAdapter;
import com.talveno.cbti.model.PhoneDate;

import java.util.List;

class DateSelectListener implements DoctorPhoneDateAdapter.OnItemClickListener {
    final PhoneCallActivity activity;
    final DoctorPhoneDateAdapter adapter;
    final List dates;
    final String callDate;

    DateSelectListener(PhoneCallActivity activity, DoctorPhoneDateAdapter adapter, List dates, String callDate) {
        this.activity = activity;
        this.adapter = adapter;
        this.dates = dates;
        this.callDate = callDate;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Runs before markClicked so that the clear cannot wipe out the new mark.
        activity.clearSelections();
        adapter.markClicked(position);
        // dates is a raw List, so the cast assumes every element is a PhoneDate, and position must
        // lie inside dates or get throws.
        PhoneDate telDate = (PhoneDate) dates.get(position);
        activity.selectedDate.setCalldate(callDate);
        activity.selectedDate.setTeltime(telDate. getTeltime());
        activity.selectedDate.setAppointid(telDate. getAppointid());
    }
}
