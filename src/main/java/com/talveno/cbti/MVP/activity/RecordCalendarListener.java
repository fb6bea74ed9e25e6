/*
 * Turns a calendar day selection into three EventBus posts, one each for the previous, selected
 * and next days.
 */
package com.talveno.cbti.MVP.activity;

import com.haibin.calendarview.CalendarView;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class RecordCalendarListener implements CalendarView.OnCalendarSelectListener {

    final RecordActivity activity;
    RecordCalendarListener(RecordActivity activity){
        this.activity=activity;
    }
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // currentDate is static, so the selected day is shared by every RecordActivity instance
        // and outlives the activity.
        RecordActivity.currentDate = new org.joda.time.DateTime(calendar.getTimeInMillis());

        // For example, selecting the 10th sends the 9th to the first fragment, the 10th to the
        // second and the 11th to the third.
        EventBus.getDefault().post(new EventBusModel("record_fragment_first", RecordActivity.currentDate.minusDays(1)));
        EventBus.getDefault().post(new EventBusModel("record_fragment_second", RecordActivity.currentDate));
        EventBus.getDefault().post(new EventBusModel("record_fragment_third", RecordActivity.currentDate.plusDays(1)));
    }

}
