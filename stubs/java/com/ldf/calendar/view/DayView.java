// Stand-in for SuperCalendar's DayView (com.ldf.calendar.view; not served): one cell of a calendar page,
// the app's layout inflated into it; day = the cell's Day, layoutResource = layout id; refreshContent()
// refreshes it.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

public abstract class DayView extends RelativeLayout implements com.ldf.calendar.interf.IDayRenderer {
    protected Day day;
    protected Context context;
    protected int layoutResource;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    void setDay(Day day) {
        this.day = day;
        refreshContent();
    }

    @Override
    public void refreshContent() {
        requestLayout();
        invalidate();
    }
}
