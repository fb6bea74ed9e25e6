// Stand-in for SuperCalendar's CalendarAttr (com.ldf.calendar.component; not served):
// CalendarType, a whole month per page or one week.
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum CalendarType {
        MONTH, WEEK
    }
}
