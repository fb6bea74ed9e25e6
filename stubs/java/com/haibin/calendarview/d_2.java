// Stand-in for CalendarView's day model (com.haibin.calendarview, haibin, not served; obfuscated `d_2`, the
// same class as Calendar): year, month (1-12), day, whether it is today and whether it lies in the month shown.
package com.haibin.calendarview;

public class d_2 {
    int year;
    int month;
    int day;
    boolean currentDay;
    boolean currentMonth;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Local midnight of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    boolean sameDay(d_2 o) {
        return o != null && o.year == year && o.month == month && o.day == day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && sameDay((d_2) o);
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
