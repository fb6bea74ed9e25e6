/*
 * Scrolls the record fragment's calendar to the date parsed from its dateText, without animation.
 * It then schedules LoadingHideRunnable to hide the loading layout 300 ms later.
 */
package com.talveno.cbti.MVP.fragment;

import org.joda.time.DateTime;

import java.util.Calendar;

class RecordCalendarRunnable implements Runnable {
	final RecordFragment fragment;

	RecordCalendarRunnable(RecordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if (fragment.recordCalendarView != null) {
			Calendar now = Calendar.getInstance();
			// dateText must be a string Joda's DateTime constructor accepts, such as an ISO date;
			// otherwise it throws.
			DateTime solarTerm = new DateTime(fragment.dateText);
			fragment.recordCalendarView.scrollToCalendar(solarTerm.getYear(), solarTerm.getMonthOfYear(), solarTerm.getDayOfMonth(), false);
			if (fragment.llLoading != null) {
				fragment.llLoading.postDelayed(new LoadingHideRunnable(this), 300);
			}
		}
	}
}
