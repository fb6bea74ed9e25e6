// Stand-in for SuperCalendar's Day (com.ldf.calendar.view; not served): the date of a cell and its state;
// getState(), getDate().
package com.ldf.calendar.view;

import com.ldf.calendar.component.State;

public class Day {
    State state;
    com.ldf.calendar.model.CalendarDate date;

    public State getState() {
        return state;
    }

    public com.ldf.calendar.model.CalendarDate getDate() {
        return date;
    }
}
