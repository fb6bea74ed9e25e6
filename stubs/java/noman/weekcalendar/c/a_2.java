// Stand-in for WeekCalendar's OnDateClickListener (noman.weekcalendar.listener, obfuscated `c.a_2`; not served):
// a(date) = the user picked that day.
package noman.weekcalendar.c;

import org.joda.time.DateTime;

public interface a_2 {
    void a(DateTime date);
}
