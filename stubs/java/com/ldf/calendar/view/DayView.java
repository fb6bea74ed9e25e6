// Stand-in for SuperCalendar's DayView (com.ldf.calendar.view; not served): one cell of a calendar page,
// the app's layout inflated into it; a = the cell's Day, b = context, c = layout id; a() refreshes it.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

public abstract class DayView extends RelativeLayout implements com.ldf.calendar.a.a_2 {
    protected Day a;
    protected Context b;
    protected int c;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.b = context;
        this.c = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    void setDay(Day day) {
        this.a = day;
        a();
    }

    @Override
    public void a() {
        requestLayout();
        invalidate();
    }
}
