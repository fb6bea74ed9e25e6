/*
 * Handles a date tap in WorkPlanActivity's calendar. It stores the chosen date on the activity and
 * posts two EventBus events: one carries the formatted date under the work-data key, the other a
 * true flag. If the calendar is in month mode, it collapses to the week row holding the date. It
 * then updates the year-month title. onSelectOtherMonth only forwards month paging to the calendar
 * view.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class CalendarDateSelectListener implements com.ldf.calendar.interf.OnSelectDateListener {
        final WorkPlanActivity activity;

        CalendarDateSelectListener(WorkPlanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSelectDate(com.ldf.calendar.model.CalendarDate calendarDate) {
            activity.calendarDate = calendarDate;
            // Builds "year-month-day", passing month and day through formatTwoDigits in the same way as
            // the title.
            activity.currentDate = calendarDate.getYear() + "-" + activity.formatTwoDigits(calendarDate.getMonth()) + "-" + activity.formatTwoDigits(calendarDate.getDay());
            // Both events are posted before any layout change, so a tap in week mode still sends
            // the new date.
            EventBus.getDefault().post(new EventBusModel("get_myworkdata", activity.currentDate));
            EventBus.getDefault().post(new EventBusModel("smrj_date_show", true));

            // Collapsing happens only from month mode; in week mode a tap just posts the events
            // and updates the title.
            if (activity.calendarAdapter.getCalendarType() == com.ldf.calendar.component.CalendarAttr.CalendarType.MONTH) {
                // The content scrolls up by one cell height before the adapter switches to week
                // mode, and the row index picks the week that stays visible.
                com.ldf.calendar.Utils.scrollTo(activity.cc, activity.mpFl, activity.calendarDateView.getCellHeight(), 200);
                //收缩到WEEK
                activity.calendarAdapter.switchToWeek(activity.calendarDateView.getRowIndex());
               // bringToFront together with updateViewLayout puts workMain above the calendar and
               // makes the parent lay it out again.
               activity.workMain.bringToFront();
                activity.mParentLayout.updateViewLayout(activity.workMain,activity.workMain.getLayoutParams());
            }
            activity.workPlanTitle.setText(calendarDate.getYear() + "年" + activity.formatTwoDigits(calendarDate.getMonth()) + "月");

        }
        @Override
        public void onSelectOtherMonth(int i) {
            activity.calendarDateView.selectOtherMonth(i);
        }
    }
