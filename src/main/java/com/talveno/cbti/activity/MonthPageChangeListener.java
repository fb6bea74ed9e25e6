/*
 * Tracks month paging in WorkPlanActivity's calendar. When a page is selected, it records the
 * position and refreshes the pager list from the adapter. If that page is a Calendar, it also
 * stores the seed date and updates the year-month title. Scroll callbacks are ignored.
 */
package com.talveno.cbti.activity;

import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

class MonthPageChangeListener implements MonthPager.OnPageChangeListener {
        final WorkPlanActivity activity;

        MonthPageChangeListener(WorkPlanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            activity.centerPosition = i;
            activity.calendars = activity.calendarAdapter.getPagers();
            // The position is wrapped with modulo to index the pager list. For example, position 7
            // with 3 pagers reads pager 1.
            if (activity.calendars.get(i % activity.calendars.size()) instanceof Calendar) {
                com.ldf.calendar.model.CalendarDate current = activity.calendars.get(i % activity.calendars.size()).getSeedDate();
                activity.calendarDate = current;
                activity.workPlanTitle.setText(current.getYear() + "年" + activity.formatTwoDigits(current.getMonth()) + "月");
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }
