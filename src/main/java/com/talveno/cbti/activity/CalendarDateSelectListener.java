package com.talveno.cbti.activity;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class CalendarDateSelectListener implements com.ldf.calendar.a.c_2 {
        final WorkPlanActivity activity;

        CalendarDateSelectListener(WorkPlanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(com.ldf.calendar.b.a_2 calendarDate) {
            activity.calendarDate = calendarDate;
            // Builds "year-month-day", passing month and day through formatTwoDigits in the same way as
            // the title.
            activity.currentDate = calendarDate.getYear() + "-" + activity.formatTwoDigits(calendarDate.getMonth()) + "-" + activity.formatTwoDigits(calendarDate.getDay());
            EventBus.getDefault().post(new EventBusModel("get_myworkdata", activity.currentDate));
            EventBus.getDefault().post(new EventBusModel("smrj_date_show", true));

            // The grid collapses only when the adapter is in MONTH mode.
            if (activity.calendarAdapter.f() == com.ldf.calendar.component.a_2.a_3.MONTH) {
                com.ldf.calendar.b_2.a(activity.cc, activity.mpFl, activity.calendarDateView.getCellHeight(), 200);
                //收缩到WEEK
                activity.calendarAdapter.a(activity.calendarDateView.getRowIndex());
               // workMain is raised and its layout params are reapplied, so the parent lays it out
               // again on top of the collapsed calendar.
               activity.workMain.bringToFront();
                activity.mParentLayout.updateViewLayout(activity.workMain,activity.workMain.getLayoutParams());
            }
            activity.workPlanTitle.setText(calendarDate.getYear() + "年" + activity.formatTwoDigits(calendarDate.getMonth()) + "月");

        }
        @Override
        public void a(int i) {
            activity.calendarDateView.a(i);
        }
    }
