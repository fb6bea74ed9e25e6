// Use: CalendarTaps.tap(calendarView, year, month, day) in a Robolectric test, as a user's tap on that day.
package com.haibin.calendarview;

import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

/** Taps a day of the calendar stand-in (what its day grid does for a touch on the day's cell). */
public final class CalendarTaps {
    private CalendarTaps() {
    }

    public static void tap(CalendarView view, int year, int month, int day) {
        view.onDayClick(Calendar.of(year, month, day, year, month));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
