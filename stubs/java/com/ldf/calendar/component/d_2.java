// Stand-in for SuperCalendar's State (com.ldf.calendar.component, obfuscated `d_2`; not served): how a day
// shows on a page.
package com.ldf.calendar.component;

public enum d_2 {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
