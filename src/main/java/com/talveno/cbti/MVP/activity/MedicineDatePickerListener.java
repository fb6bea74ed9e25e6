/*
 * Responds to a date picked in the medicine screen's date picker by moving the week calendar and
 * title to that date. It then either opens the add flow or loads that day's medicine records.
 */
package com.talveno.cbti.MVP.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class MedicineDatePickerListener implements TimePickerView.OnTimeSelectListener {
    final RecordMedicineActivity activity;

    MedicineDatePickerListener(RecordMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // A date for which isSameMonth holds (the month already shown) is ignored entirely.
        if (!activity.isSameMonth(date)) {

            // The picked Date is converted to a Joda DateTime because displayedDate, the week
            // calendar and the title all take that type.
            org.joda.time.DateTime dateTime = new org.joda.time.DateTime(date.getTime());
            activity.displayedDate = dateTime;

            activity.recordMedicineWeekCalendar.setSelectedDate(dateTime);
            activity.updateDateTitle(dateTime);


            // Dates for which isBefore holds against startDate have no records to load, so the add
            // flow opens instead.
            if (activity.isBefore(dateTime, activity.startDate)) {
                activity.onAddClick();
            } else {
                // Records are requested by a yyyy-MM-dd string; for example, a pick of 5 March
                // 2021 loads "2021-03-05".
                activity.presenter.loadMedicine(dateTime.toString("yyyy-MM-dd"));
            }
        }
    }
}
