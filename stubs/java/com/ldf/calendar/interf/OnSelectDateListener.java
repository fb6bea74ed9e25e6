// Stand-in for SuperCalendar's OnSelectDateListener (com.ldf.calendar.interf; not served):
// onSelectDate = a day was picked, onSelectOtherMonth = a day of the previous (-1) or next (1) month was picked.
package com.ldf.calendar.interf;

public interface OnSelectDateListener {
    void onSelectDate(com.ldf.calendar.model.CalendarDate date);

    void onSelectOtherMonth(int offset);
}
