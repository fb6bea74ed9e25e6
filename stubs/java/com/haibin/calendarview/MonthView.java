// Stand-in for CalendarView's MonthView (com.haibin.calendarview, haibin, not served): six weeks of the month
// shown, drawn through the subclass hooks: onDrawSelected (true: draw the scheme mark too), onDrawScheme,
// onDrawText (the day's number); b(year, month) (obfuscated) when a month is set; onPreviewHook() once the
// cell size is known.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    int year;
    int month;

    public MonthView(Context context) {
        super(context);
    }

    protected void b(int year, int month) {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        b(year, month);
        invalidate();
    }

    @Override
    int rows() {
        return 6;
    }

    @Override
    Calendar cellAt(int row, int col) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        return Calendar.of(year, month, 1 - lead + row * 7 + col, year, month);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                Calendar day = cellAt(row, col);
                int cx = col * mItemWidth;
                int cy = row * mItemHeight;
                boolean selected = isSelected(day);
                boolean hasScheme = false;
                if (selected) {
                    boolean drawScheme = onDrawSelected(canvas, day, cx, cy, hasScheme);
                    if (drawScheme && hasScheme) onDrawScheme(canvas, day, cx, cy);
                } else if (hasScheme) {
                    onDrawScheme(canvas, day, cx, cy);
                }
                onDrawText(canvas, day, cx, cy, hasScheme, selected);
            }
        }
    }
}
