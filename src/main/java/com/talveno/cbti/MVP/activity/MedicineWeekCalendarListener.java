package com.talveno.cbti.MVP.activity;

class MedicineWeekCalendarListener implements noman.weekcalendar.listener.OnDateClickListener {
    final RecordMedicineActivity activity;

    MedicineWeekCalendarListener(RecordMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateClick(org.joda.time.DateTime srd) {
        activity.updateDateTitle(srd);
        activity.displayedDate = srd;
        // When isBefore holds against startDate, the add flow opens instead of a record fetch
        // for that day.
        if (activity.isBefore(srd, activity.startDate)) {
            activity.onAddClick();
        } else {
            activity.presenter.loadMedicine(srd.toString("yyyy-MM-dd"));
        }
    }
}
