// Stand-in for WeekCalendar's OnDateClickListener (noman.weekcalendar.listener; not served):
// onDateClick(date) = the user picked that day.
package noman.weekcalendar.listener;

import org.joda.time.DateTime;

public interface OnDateClickListener {
    void onDateClick(DateTime date);
}
