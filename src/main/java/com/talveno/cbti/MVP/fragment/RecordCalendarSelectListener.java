/*
 * When a day is picked in the calendar, moves the record ViewPager toward it and updates the
 * fragment's selected date. backToToday is raised first so that
 * RecordPageChangeListener.onPageSelected ignores the page change this causes.
 */
package com.talveno.cbti.MVP.fragment;

import com.haibin.calendarview.CalendarView;

import org.joda.time.DateTime;

import java.util.Calendar;

class RecordCalendarSelectListener implements CalendarView.OnCalendarSelectListener {
	final RecordFragment fragment;

	RecordCalendarSelectListener(RecordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
	}

	@Override
	public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
		Calendar currentDate = Calendar.getInstance();
		// The calendar library's month is 1-based and java.util.Calendar's is 0-based, so 3
		// becomes 2; the time of day stays at the current time.
		currentDate.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
		DateTime localDate = new DateTime(currentDate);
		fragment.backToToday = true;
		// An earlier day animates to page 0 and a later day to page 2, so the slide direction
		// matches. Only when the two are equal is backToToday lowered again and nothing moves.
		if (fragment.selectedDate.isAfter(localDate)) {
			fragment.recordViewPager.setCurrentItem(0, true);
			fragment.setSelectedDate(localDate);
		} else if (fragment.selectedDate.isBefore(localDate)) {
			fragment.recordViewPager.setCurrentItem(2, true);
			fragment.setSelectedDate(localDate);
		} else if (fragment.selectedDate.isEqual(localDate)) {
			fragment.backToToday = false;
		}
	}
}
