/*
 * Handles a tap on one call time slot of a date page. The activity's adapters are refreshed and
 * the tapped slot is marked, then selectedDate takes this page's date plus the slot's time and
 * appointment id.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.DoctorPhoneDateAdapter;
import com.talveno.cbti.model.PhoneDate;

import java.util.List;

class VisitCallDateClickListener implements DoctorPhoneDateAdapter.OnItemClickListener {

    final VisitCallActivity activity;
    final DoctorPhoneDateAdapter adapter;
    final List dates;
    final String calldate;

    VisitCallDateClickListener(VisitCallActivity activity, DoctorPhoneDateAdapter adapter, List dates, String calldate){
        this.activity = activity;
        this.adapter = adapter;
        this.dates = dates;
        this.calldate = calldate;
    }

    @Override
    public void onItemClick(View view, int position1) {
        activity.refreshAdapters();
        adapter.markClicked(position1);
        // dates is a raw List whose items are cast to PhoneDate, so position1 must lie within its
        // bounds.
        PhoneDate phoneDate = (PhoneDate) dates.get(position1);
        activity.selectedDate.setCalldate(calldate);
        activity.selectedDate.setTeltime(phoneDate.getTeltime());
        activity.selectedDate.setAppointid(phoneDate.getAppointid());
    }
}
