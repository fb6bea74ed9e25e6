/*
 * Drives day-by-day paging in RecordFragment around page 1. Landing on page 2 scrolls the calendar
 * to the day after selectedDate, and page 0 to the day before. Once a load has succeeded and
 * scrolling settles, the pager snaps back to page 1 and the flags are reset.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v4.view.ViewPager;

import org.joda.time.DateTime;

class RecordPageChangeListener implements ViewPager.OnPageChangeListener {
	final RecordFragment fragment;

	RecordPageChangeListener(RecordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			// The snap back to page 1 waits for loadSucceeded; afterwards loadSucceeded and
			// backToToday are cleared and firstLoad is set for the next cycle.
			if (fragment.loadSucceeded) {
				fragment.recordViewPager.setCurrentItem(1, false);
				fragment.backToToday = false;
				fragment.firstLoad = true;
				fragment.loadSucceeded = false;
			}
		}
	}

	@Override
	public void onPageSelected(int position) {
		// A page change started by a calendar pick already set the date, so the calendar is not
		// scrolled again.
		if (fragment.backToToday) {
			return;
		}

		if (position == 2) {
			// Joda rolls over month and year, so the last day of a month plus one gives the first
			// of the next month.
			DateTime nextDay = fragment.selectedDate.plusDays(1);
			fragment.recordCalendarView.scrollToCalendar(nextDay.getYear(), nextDay.getMonthOfYear(), nextDay.getDayOfMonth());
		}
		if (position == 0) {
			DateTime prevDay = fragment.selectedDate.minusDays(1);
			fragment.recordCalendarView.scrollToCalendar(prevDay.getYear(), prevDay.getMonthOfYear(), prevDay.getDayOfMonth());
		}
	}
}
