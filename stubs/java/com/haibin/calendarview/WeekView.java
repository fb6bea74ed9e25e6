// Stand-in for CalendarView's WeekView (com.haibin.calendarview, haibin, not served): the week of the selected
// day in one row, drawn through the subclass hooks: onDrawSelected, onDrawScheme, onDrawText (the day's number);
// onPreviewHook() once the cell size is known.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    Calendar anchor = Calendar.of(1970, 1, 1, 1970, 1);

    public WeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    int rows() {
        return 1;
    }

    @Override
    Calendar cellAt(int row, int col) {
        Calendar base = delegate != null && delegate.selected != null ? delegate.selected : anchor;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(base.getTimeInMillis());
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        return Calendar.of(base.year, base.month, base.day - offset + col, base.year, base.month);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int col = 0; col < 7; col++) {
            Calendar day = cellAt(0, col);
            int cx = col * mItemWidth;
            boolean selected = isSelected(day);
            if (selected) onDrawSelected(canvas, day, cx, false);
            onDrawText(canvas, day, cx, false, selected);
        }
    }
}
