/*
 * Stores the time slot tapped in one date's list into the activity's shared selectedDate. It
 * records the slot's teltime and appointid with the call date this listener was built for.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.DoctorPhoneDateAdapter;
import com.talveno.cbti.model.PhoneDate;

import java.util.List;

class VisitCallRightDateClickListener implements DoctorPhoneDateAdapter.OnItemClickListener {
    final VisitCallActivity activity;
    final DoctorPhoneDateAdapter adapter;
    final List dates;
    final String calldate;

    VisitCallRightDateClickListener(VisitCallActivity activity, DoctorPhoneDateAdapter adapter,List dates,String calldate){
        this.activity = activity;
        this.adapter = adapter;
        this.dates = dates;
        this.calldate = calldate;
    }

    @Override
    public void onItemClick(View view, int position1) {
        // refreshAdapters runs before this adapter marks the tapped row, so the mark set here
        // comes last.
        activity.refreshAdapters();
        adapter.markClicked(position1);
        // The tapped position indexes dates directly, so dates must be the same list this adapter
        // shows.
        PhoneDate phoneDate = (PhoneDate) dates.get(position1);
        activity.selectedDate.setCalldate(calldate);
        activity.selectedDate.setTeltime(phoneDate.getTeltime());
        activity.selectedDate.setAppointid(phoneDate.getAppointid());
    }
}
