// Stand-in for SuperCalendar's CalendarAttr (com.ldf.calendar.component, obfuscated `a_2`; not served):
// a_3 = CalendarType, a whole month per page or one week.
package com.ldf.calendar.component;

public class a_2 {
    public enum a_3 {
        MONTH, WEEK
    }
}
