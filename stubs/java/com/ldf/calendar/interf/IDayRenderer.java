// Stand-in for SuperCalendar's IDayRenderer (com.ldf.calendar.interf; not served):
// refreshContent() = refresh for the day set, copy() = a new renderer of the same kind for another cell.
package com.ldf.calendar.interf;

public interface IDayRenderer {
    void refreshContent();

    IDayRenderer copy();
}
