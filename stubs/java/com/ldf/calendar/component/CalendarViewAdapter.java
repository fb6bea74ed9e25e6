// Stand-in for SuperCalendar's CalendarViewAdapter (com.ldf.calendar.component; not served): pages of months
// (or weeks) around the MonthPager.a page, three Calendar views reused. a() = the pages, a(marks) = the
// marked days, a(date) = pick a day and show its page, f() = month or week, d() = to months,
// a(row) = to weeks.
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.b.a_2;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final com.ldf.calendar.a.c_2 listener;
    private final com.ldf.calendar.a.a_2 renderer;
    private com.ldf.calendar.component.a_2.a_3 type;
    private a_2 selected = new a_2();
    /** The date shown on page MonthPager.a. */
    private a_2 anchor = new a_2();
    private MonthPager pager;
    private int cellHeight;

    public CalendarViewAdapter(Context context, com.ldf.calendar.a.c_2 listener, com.ldf.calendar.component.a_2.a_3 type,
                               com.ldf.calendar.a.a_2 renderer) {
        this.listener = listener;
        this.type = type;
        this.renderer = renderer;
        cellHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int k = 0; k < 3; k++) calendars.add(new Calendar(context, this));
    }

    public com.ldf.calendar.a.a_2 renderer() {
        return renderer;
    }

    public a_2 selected() {
        return selected;
    }

    public int cellHeight() {
        return pager != null && pager.getCellHeight() > 0 ? pager.getCellHeight() : cellHeight;
    }

    public ArrayList<Calendar> a() {
        return calendars;
    }

    public com.ldf.calendar.component.a_2.a_3 f() {
        return type;
    }

    public void a(HashMap<String, String> markData) {
        com.ldf.calendar.b_2.setMarkData(markData);
        refreshAll();
    }

    public void a(a_2 date) {
        selected = date;
        int current = pager == null ? MonthPager.a : pager.getCurrentItem();
        anchor = shift(date, MonthPager.a - current);
        refreshAll();
    }

    public void d() {
        type = com.ldf.calendar.component.a_2.a_3.MONTH;
        a(selected);
        if (pager != null) pager.requestLayout();
    }

    public void a(int rowIndex) {
        type = com.ldf.calendar.component.a_2.a_3.WEEK;
        a(selected);
        if (pager != null) pager.requestLayout();
    }

    public int rowIndex(int position) {
        Calendar page = calendars.get(position % calendars.size());
        return page.rowOf(selected);
    }

    private a_2 shift(a_2 date, int pages) {
        return type == com.ldf.calendar.component.a_2.a_3.WEEK ? date.plusDays(7 * pages) : date.plusMonths(pages);
    }

    private void refreshAll() {
        for (Calendar c : calendars) {
            Integer position = (Integer) c.getTag();
            c.setSeedDate(position == null ? anchor : shift(anchor, position - MonthPager.a));
        }
    }

    /** A tap on a day of a page. */
    public void onDayPicked(Calendar page, a_2 date) {
        a_2 seed = page.getSeedDate();
        int offset = 0;
        if (type == com.ldf.calendar.component.a_2.a_3.MONTH) {
            int diff = (date.year * 12 + date.month) - (seed.year * 12 + seed.month);
            offset = Integer.signum(diff);
        }
        selected = date;
        refreshAll();
        if (listener != null) {
            listener.a(date);
            if (offset != 0) listener.a(offset);
        }
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container instanceof MonthPager) pager = (MonthPager) container;
        Calendar page = calendars.get(position % calendars.size());
        if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
        page.setTag(position);
        page.setSeedDate(shift(anchor, position - MonthPager.a));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (((View) object).getTag() != null && (Integer) ((View) object).getTag() == position) {
            container.removeView((View) object);
        }
    }
}
