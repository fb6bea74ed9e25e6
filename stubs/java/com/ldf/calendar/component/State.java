// Stand-in for SuperCalendar's State (com.ldf.calendar.component; not served): how a day
// shows on a page.
package com.ldf.calendar.component;

public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
