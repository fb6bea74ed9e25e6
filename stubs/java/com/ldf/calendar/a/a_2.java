// Stand-in for SuperCalendar's IDayRenderer (com.ldf.calendar.interf, obfuscated `a.a_2`; not served):
// a() = refresh for the day set, b() = a new renderer of the same kind for another cell.
package com.ldf.calendar.a;

public interface a_2 {
    void a();

    a_2 b();
}
