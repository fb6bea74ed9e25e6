/*
 * Reacts to a day picked in the scheme calendar by posting the chosen date on EventBus, together
 * with a show-data or no-data signal that depends on how far ahead the date lies.
 */
package com.talveno.cbti.packagening.Fragment;

import com.haibin.calendarview.CalendarView;
import com.talveno.cbti.model.EventBusModel;

import java.util.Calendar;

import de.greenrobot.event.EventBus;

class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
    final SchemeFragment schemeFragment;

    CalendarSelectListener(SchemeFragment schemeFragment) {
        this.schemeFragment = schemeFragment;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The calendar library's month is 1-based while java.util.Calendar's is 0-based, hence the
        // -1; the time of day stays at the current time.
        Calendar c = Calendar.getInstance();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        org.joda.time.DateTime selectedTime = new org.joda.time.DateTime(c);
        // Set before posting so RecordPageChangeListener ignores page selections until a pending
        // reset clears the flag again.
        schemeFragment.suppressSync = true;
        // Picks before the day after selectedDate count as having data; a later pick gets the
        // no-data signal first, then the date.
        if (selectedTime.isBefore(schemeFragment.selectedDate.plusDays(1))) {
            EventBus.getDefault().post(new EventBusModel("scheme_fragment", selectedTime));
            EventBus.getDefault().post(new EventBusModel("scheme_fragment_showdata", 0));
        } else {
            EventBus.getDefault().post(new EventBusModel("scheme_fragment_shownodata", 0));
            EventBus.getDefault().post(new EventBusModel("scheme_fragment", selectedTime));
        }
    }
}
