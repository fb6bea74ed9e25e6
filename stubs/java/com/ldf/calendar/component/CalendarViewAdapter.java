// Stand-in for SuperCalendar's CalendarViewAdapter (com.ldf.calendar.component; not served): pages of months
// (or weeks) around the MonthPager.CURRENT_DAY_INDEX page, three Calendar views reused. getPagers() = the
// pages, setMarkData = the marked days, notifyDataChanged(date) = pick a day and show its page,
// getCalendarType() = month or week, switchToMonth(), switchToWeek(row).
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final com.ldf.calendar.interf.OnSelectDateListener listener;
    private final com.ldf.calendar.interf.IDayRenderer renderer;
    private com.ldf.calendar.component.CalendarAttr.CalendarType type;
    private CalendarDate selected = new CalendarDate();
    /** The date shown on page MonthPager.CURRENT_DAY_INDEX. */
    private CalendarDate anchor = new CalendarDate();
    private MonthPager pager;
    private int cellHeight;

    public CalendarViewAdapter(Context context, com.ldf.calendar.interf.OnSelectDateListener listener, com.ldf.calendar.component.CalendarAttr.CalendarType type,
                               com.ldf.calendar.interf.IDayRenderer renderer) {
        this.listener = listener;
        this.type = type;
        this.renderer = renderer;
        cellHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int k = 0; k < 3; k++) calendars.add(new Calendar(context, this));
    }

    public com.ldf.calendar.interf.IDayRenderer renderer() {
        return renderer;
    }

    public CalendarDate selected() {
        return selected;
    }

    public int cellHeight() {
        return pager != null && pager.getCellHeight() > 0 ? pager.getCellHeight() : cellHeight;
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    public com.ldf.calendar.component.CalendarAttr.CalendarType getCalendarType() {
        return type;
    }

    public void setMarkData(HashMap<String, String> markData) {
        com.ldf.calendar.Utils.setMarkData(markData);
        refreshAll();
    }

    public void notifyDataChanged(CalendarDate date) {
        selected = date;
        int current = pager == null ? MonthPager.CURRENT_DAY_INDEX : pager.getCurrentItem();
        anchor = shift(date, MonthPager.CURRENT_DAY_INDEX - current);
        refreshAll();
    }

    public void switchToMonth() {
        type = com.ldf.calendar.component.CalendarAttr.CalendarType.MONTH;
        notifyDataChanged(selected);
        if (pager != null) pager.requestLayout();
    }

    /**
     * The rowIndex argument is ignored in this stub, and the week shown is the one that holds the
     * selected day. SuperCalendar instead takes the week from the row index it is given.
     */
    public void switchToWeek(int rowIndex) {
        type = com.ldf.calendar.component.CalendarAttr.CalendarType.WEEK;
        notifyDataChanged(selected);
        if (pager != null) pager.requestLayout();
    }

    public int rowIndex(int position) {
        Calendar page = calendars.get(position % calendars.size());
        return page.rowOf(selected);
    }

    private CalendarDate shift(CalendarDate date, int pages) {
        return type == com.ldf.calendar.component.CalendarAttr.CalendarType.WEEK ? date.plusDays(7 * pages) : date.plusMonths(pages);
    }

    private void refreshAll() {
        for (Calendar c : calendars) {
            Integer position = (Integer) c.getTag();
            c.setSeedDate(position == null ? anchor : shift(anchor, position - MonthPager.CURRENT_DAY_INDEX));
        }
    }

    /** A tap on a day of a page. */
    public void onDayPicked(Calendar page, CalendarDate date) {
        CalendarDate seed = page.getSeedDate();
        int offset = 0;
        if (type == com.ldf.calendar.component.CalendarAttr.CalendarType.MONTH) {
            int diff = (date.year * 12 + date.month) - (seed.year * 12 + seed.month);
            offset = Integer.signum(diff);
        }
        selected = date;
        refreshAll();
        if (listener != null) {
            listener.onSelectDate(date);
            if (offset != 0) listener.onSelectOtherMonth(offset);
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
        page.setSeedDate(shift(anchor, position - MonthPager.CURRENT_DAY_INDEX));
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
