// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
// a date picker (year and month, or year, month and day); confirm calls the time select listener with the
// chosen date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    /**
     * Only two of the library's picker types exist here; the library also offers types with hours
     * and minutes.
     */
    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Type type;
    private final WheelView year, month, day;
    private int startYear = 1990, endYear = 2100;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        super(context);
        this.type = type;
        year = new WheelView(context);
        month = new WheelView(context);
        day = new WheelView(context);
        year.setLabel("年");
        month.setLabel("月");
        day.setLabel("日");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(year, lp);
        wheels.addView(month, new LinearLayout.LayoutParams(lp));
        if (type == Type.YEAR_MONTH_DAY) wheels.addView(day, new LinearLayout.LayoutParams(lp));
        month.setItems(numbers(1, 12));
        WheelView.OnItemSelectedListener refill = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillDays(day.getCurrentItem() + 1);
            }
        };
        year.setOnItemSelectedListener(refill);
        month.setOnItemSelectedListener(refill);
        setRange(startYear, endYear);
        setTime(new Date());
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> out = new ArrayList<>();
        for (int i = from; i <= to; i++) out.add(i);
        return out;
    }

    private void fillDays(int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + year.getCurrentItem(), month.getCurrentItem(), 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setItems(numbers(1, max));
        day.setCurrentItem(Math.min(dayOfMonth, max) - 1);
    }

    public void setRange(int startYear, int endYear) {
        Date current = startYear == this.startYear && endYear == this.endYear ? null : selected();
        this.startYear = startYear;
        this.endYear = Math.max(startYear, endYear);
        year.setItems(numbers(this.startYear, this.endYear));
        if (current != null) setTime(current);
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        year.setCurrentItem(c.get(Calendar.YEAR) - startYear);
        month.setCurrentItem(c.get(Calendar.MONTH));
        fillDays(c.get(Calendar.DAY_OF_MONTH));
    }

    private Date selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + year.getCurrentItem(), month.getCurrentItem(),
                type == Type.YEAR_MONTH_DAY ? day.getCurrentItem() + 1 : 1);
        return c.getTime();
    }

    public void setCyclic(boolean cyclic) {
        year.setCyclic(cyclic);
        month.setCyclic(cyclic);
        day.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener l) { listener = l; }

    @Override
    protected void onSubmit() {
        Date date = selected();
        if (listener != null) listener.onTimeSelect(date);
    }
}
