/*
 * Keeps the scheme calendar in step with the three-page day pager, and snaps the pager back to its
 * middle page after a record is saved. It shares suppressSync, pendingReset and awaitingRecord
 * with SchemeFragment and CalendarSelectListener.
 */
package com.talveno.cbti.packagening.Fragment;

import android.support.v4.view.ViewPager;

//ViewPager监听事件
class RecordPageChangeListener implements ViewPager.OnPageChangeListener{
   final SchemeFragment schemeFragment;

    RecordPageChangeListener(SchemeFragment schemeFragment) {
        this.schemeFragment = schemeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (!schemeFragment.suppressSync) {
            // Page 1 is the centre day; landing on page 2 moves the calendar one day after
            // selectedDate, and page 0 moves it one day before.
            if (position == 2) {
                org.joda.time.DateTime nextDate = schemeFragment.selectedDate.plusDays(1);
                schemeFragment.recordCalendarView.scrollToCalendar(nextDate.getYear(),
                        nextDate.getMonthOfYear(), nextDate.getDayOfMonth());

            }
            if (position == 0) {
                org.joda.time.DateTime previousDate = schemeFragment.selectedDate.minusDays(1);
                schemeFragment.recordCalendarView.scrollToCalendar(previousDate.getYear(),
                        previousDate.getMonthOfYear(), previousDate.getDayOfMonth());
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is idle, so the snap back to page 1 waits until scrolling stops, runs without
        // animation, and clears suppressSync and re-arms awaitingRecord for the next cycle.
        if (state == 0) {
            if (schemeFragment.pendingReset) {
                schemeFragment.recordViewPager.setCurrentItem(1, false);
                schemeFragment.suppressSync = false;
                schemeFragment.awaitingRecord = true;
                schemeFragment.pendingReset = false;
            }
        }
    }
}
