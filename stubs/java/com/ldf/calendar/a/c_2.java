// Stand-in for SuperCalendar's OnSelectDateListener (com.ldf.calendar.interf, obfuscated `a.c_2`; not served):
// a(date) = a day was picked, a(offset) = a day of the previous (-1) or next (1) month was picked.
package com.ldf.calendar.a;

public interface c_2 {
    void a(com.ldf.calendar.b.a_2 date);

    void a(int offset);
}
