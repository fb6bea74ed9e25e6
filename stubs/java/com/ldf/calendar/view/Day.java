// Stand-in for SuperCalendar's Day (com.ldf.calendar.view; not served): the date of a cell and its state;
// a() = state, b() = date.
package com.ldf.calendar.view;

import com.ldf.calendar.component.d_2;

public class Day {
    d_2 state;
    com.ldf.calendar.b.a_2 date;

    public d_2 a() {
        return state;
    }

    public com.ldf.calendar.b.a_2 b() {
        return date;
    }
}
