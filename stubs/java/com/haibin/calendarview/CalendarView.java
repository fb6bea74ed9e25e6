// Stand-in for haibin's CalendarView (com.haibin.calendarview, not served): a row of weekday names over
// a pager of months (1971-2055). A tap on a day selects it and reports it (isClick true); scrollToCalendar(y, m,
// d[, smooth]) selects a day by code and reports it (isClick false); scrollToCurrent(smooth) selects today.
// Days come from the month view class named by the layout attribute app:month_view, else a plain one.
// Listener: OnCalendarSelectListener; as in the library, a listener set is told the selected day (isClick false)
// once the view runs, and the day selected at the start is today as the library makes it (isCurrentDay true,
// isCurrentMonth false).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * Both ends of the year range are fixed here at the library's default years. The library also
     * reads min_year and max_year from the layout, but this stub ignores those attributes.
     */
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2055;

    private final ViewPager pager;
    private final String monthViewClass;
    private OnCalendarSelectListener listener;
    Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthViewClass = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view");
        LinearLayout week = new LinearLayout(context);
        for (String name : new String[]{"\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d"}) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF999999);
            week.addView(t, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week);
        pager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int h = 0;
                for (int k = 0; k < getChildCount(); k++) {
                    View c = getChildAt(k);
                    c.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    h = Math.max(h, c.getMeasuredHeight());
                }
                super.onMeasure(widthMeasureSpec, h > 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY) : heightMeasureSpec);
            }
        };
        pager.setId(View.generateViewId());
        pager.setAdapter(new MonthAdapter());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), 0, 0);
        pager.setCurrentItem(position(selected.year, selected.month), false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        post(() -> {
            if (this.listener != null) this.listener.onCalendarSelect(selected, false);
        });
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smooth) {
        Calendar day0 = Calendar.of(year, month, day, year, month);
        if (day0.year < MIN_YEAR || day0.year > MAX_YEAR) {
            outOfRange(day0);
            return;
        }
        select(day0, false, smooth);
    }

    public void scrollToCurrent(boolean smooth) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH), smooth);
    }

    void onDayClick(Calendar day) {
        if (day.year < MIN_YEAR || day.year > MAX_YEAR) {
            outOfRange(day);
            return;
        }
        select(day, true, true);
    }

    private void outOfRange(Calendar day) {
        if (listener != null) listener.onCalendarOutOfRange(day);
    }

    private void select(Calendar day, boolean isClick, boolean smooth) {
        int shownYear = MIN_YEAR + pager.getCurrentItem() / 12;
        int shownMonth = pager.getCurrentItem() % 12 + 1;
        if (isClick) {
            // a day of a neighbouring month moves the pager there
            day.currentMonth = day.year == shownYear && day.month == shownMonth;
        }
        selected = day;
        int target = position(day.year, day.month);
        if (target != pager.getCurrentItem()) pager.setCurrentItem(target, smooth);
        for (int k = 0; k < pager.getChildCount(); k++) pager.getChildAt(k).invalidate();
        if (listener != null) listener.onCalendarSelect(day, isClick);
    }

    private static int position(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    private MonthView newMonthView() {
        if (monthViewClass != null) {
            try {
                Class<?> cls = Class.forName(monthViewClass);
                return (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
            } catch (Exception ignored) {
                // fall back to the plain view
            }
        }
        return new PlainMonthView(getContext());
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = newMonthView();
            view.delegate = CalendarView.this;
            view.setMonth(MIN_YEAR + position / 12, position % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** The month view used when the layout names none: a ring round the selected day. */
    static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
            mSchemePaint.setStyle(android.graphics.Paint.Style.STROKE);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSchemePaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            android.graphics.Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }
    }
}
