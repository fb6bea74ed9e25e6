// Stand-in for CalendarView's Calendar (com.haibin.calendarview, haibin, not served): one day; see d_2.
package com.haibin.calendarview;

public class Calendar extends d_2 {

    static Calendar of(int year, int month, int day, int shownYear, int shownMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar cal = new Calendar();
        cal.year = c.get(java.util.Calendar.YEAR);
        cal.month = c.get(java.util.Calendar.MONTH) + 1;
        cal.day = c.get(java.util.Calendar.DAY_OF_MONTH);
        java.util.Calendar now = java.util.Calendar.getInstance();
        cal.currentDay = cal.year == now.get(java.util.Calendar.YEAR) && cal.month == now.get(java.util.Calendar.MONTH) + 1
                && cal.day == now.get(java.util.Calendar.DAY_OF_MONTH);
        cal.currentMonth = cal.year == shownYear && cal.month == shownMonth;
        return cal;
    }
}
