// Stand-in for SuperCalendar's Calendar page (com.ldf.calendar.view; not served): the days of the month (six
// weeks) or of the week around its seed date, one day renderer per cell; a tap picks a day and tells the
// select listener (a day of another month also asks for that month).
package com.ldf.calendar.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;

public class Calendar extends ViewGroup {
    private final CalendarViewAdapter adapter;
    private CalendarDate seed = new CalendarDate();
    int position = -1;

    public Calendar(Context context, CalendarViewAdapter adapter) {
        super(context);
        this.adapter = adapter;
        for (int k = 0; k < 42; k++) {
            com.ldf.calendar.interf.IDayRenderer renderer = adapter.renderer().copy();
            addView((View) renderer);
        }
    }

    public CalendarDate getSeedDate() {
        return seed;
    }

    public void setSeedDate(CalendarDate seed) {
        this.seed = seed;
        refresh();
    }

    private boolean week() {
        return adapter.getCalendarType() == com.ldf.calendar.component.CalendarAttr.CalendarType.WEEK;
    }

    /** The date in cell k (rows of Sunday to Saturday). */
    CalendarDate dateAt(int k) {
        if (week()) return seed.plusDays(k - (seed.dayOfWeek() - 1));
        CalendarDate first = new CalendarDate(seed.year, seed.month, 1);
        return first.plusDays(k - (first.dayOfWeek() - 1));
    }

    /** Row of the selected day on this page (0 when not on it). */
    public int rowOf(CalendarDate date) {
        for (int k = 0; k < 42; k++) if (dateAt(k).equals(date)) return k / 7;
        return 0;
    }

    void refresh() {
        CalendarDate selected = adapter.selected();
        for (int k = 0; k < getChildCount(); k++) {
            Day day = new Day();
            day.date = dateAt(k);
            if (day.date.equals(selected)) day.state = State.SELECT;
            else if (week() || day.date.month == seed.month && day.date.year == seed.year) day.state = State.CURRENT_MONTH;
            else if (day.date.year * 12 + day.date.month < seed.year * 12 + seed.month) day.state = State.PAST_MONTH;
            else day.state = State.NEXT_MONTH;
            View child = getChildAt(k);
            child.setVisibility(week() && k >= 7 ? GONE : VISIBLE);
            if (child instanceof DayView) ((DayView) child).setDay(day);
            else ((com.ldf.calendar.interf.IDayRenderer) child).refreshContent();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellH = adapter.cellHeight();
        int cellW = width / 7;
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, cellH * (week() ? 1 : 6));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellW = (r - l) / 7;
        int cellH = adapter.cellHeight();
        for (int k = 0; k < getChildCount(); k++) {
            int row = k / 7;
            int col = k % 7;
            getChildAt(k).layout(col * cellW, row * cellH, (col + 1) * cellW, (row + 1) * cellH);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) return true;
        // Every ACTION_UP picks the cell under the finger, even after a drag. SuperCalendar's
        // Calendar picks a day only when the finger has moved less than the touch slop since
        // ACTION_DOWN.
        if (ev.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int col = Math.min(6, (int) (ev.getX() * 7 / getWidth()));
            int row = Math.max(0, (int) (ev.getY() / Math.max(1, adapter.cellHeight())));
            int k = Math.min(week() ? 6 : 41, row * 7 + col);
            adapter.onDayPicked(this, dateAt(k));
            return true;
        }
        return false;
    }
}
