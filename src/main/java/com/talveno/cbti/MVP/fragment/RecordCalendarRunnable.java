package com.talveno.cbti.MVP.fragment;

import org.b.a.c_2;

import java.util.Calendar;

class RecordCalendarRunnable implements Runnable {
	final RecordFragment fragment;

	RecordCalendarRunnable(RecordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// The view may be gone by the time this runs. The loading overlay hides 300 ms after the
		// calendar moves to dateText.
		if (fragment.recordCalendarView != null) {
			Calendar now = Calendar.getInstance();
			c_2 solarTerm = new c_2(fragment.dateText);
			fragment.recordCalendarView.a(solarTerm.getYear(), solarTerm.getMonthOfYear(), solarTerm.getDayOfMonth(), false);
			if (fragment.llLoading != null) {
				fragment.llLoading.postDelayed(new LoadingHideRunnable(this), 300);
			}
		}
	}
}
