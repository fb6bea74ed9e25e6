// Stand-in for noman's WeekCalendar (noman.weekcalendar; not served): weekday names over a pager of weeks
// (Sunday to Saturday) around the start date's week; a tap on a day selects it and tells the date click
// listener. setSelectedDate selects a day by code (its week is shown) without telling the listener.
package noman.weekcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;

/**
 * Passes attrs only to LinearLayout, where the library reads its own styling attributes from XML,
 * so the weekday names, the colours, the 44dp row height and the range of 1001 weeks are all fixed
 * in this stub.
 */
public class WeekCalendar extends LinearLayout {
    private static final int WEEKS = 1001;
    private static final int CENTER = WEEKS / 2;
    private final ViewPager pager;
    private DateTime startWeek = weekStart(DateTime.now());
    private DateTime selected = DateTime.now().withTimeAtStartOfDay();
    private noman.weekcalendar.listener.OnDateClickListener listener;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout names = new LinearLayout(context);
        for (String name : new String[]{"\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d"}) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF999999);
            names.addView(t, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(names);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new Weeks());
        pager.setCurrentItem(CENTER, false);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * getResources().getDisplayMetrics().density)));
    }

    private static DateTime weekStart(DateTime d) {
        DateTime day = d.withTimeAtStartOfDay();
        return day.minusDays(day.getDayOfWeek() % 7);
    }

    public void setStartDate(DateTime date) {
        startWeek = weekStart(date);
        selected = date.withTimeAtStartOfDay();
        pager.setAdapter(new Weeks());
        pager.setCurrentItem(CENTER, false);
    }

    public void setSelectedDate(DateTime date) {
        selected = date.withTimeAtStartOfDay();
        int weeks = (int) ((weekStart(date).getMillis() - startWeek.getMillis() + 12 * 3600000L) / (7 * 24 * 3600000L));
        pager.setCurrentItem(Math.max(0, Math.min(WEEKS - 1, CENTER + weeks)), true);
        refreshPages();
    }

    public DateTime getSelectedDate() {
        return selected;
    }

    public void setOnDateClickListener(noman.weekcalendar.listener.OnDateClickListener listener) {
        this.listener = listener;
    }

    private void refreshPages() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page instanceof WeekRow) ((WeekRow) page).bind();
        }
    }

    private final class WeekRow extends LinearLayout {
        final DateTime first;

        WeekRow(Context context, DateTime first) {
            super(context);
            this.first = first;
            for (int i = 0; i < 7; i++) {
                final DateTime day = first.plusDays(i);
                TextView t = new TextView(context);
                t.setGravity(Gravity.CENTER);
                t.setText(String.valueOf(day.getDayOfMonth()));
                t.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selected = day;
                        refreshPages();
                        if (listener != null) listener.onDateClick(day);
                    }
                });
                addView(t, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
            bind();
        }

        void bind() {
            for (int i = 0; i < 7; i++) {
                TextView t = (TextView) getChildAt(i);
                DateTime day = first.plusDays(i);
                boolean isSelected = day.withTimeAtStartOfDay().isEqual(selected);
                if (isSelected) {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setShape(GradientDrawable.OVAL);
                    bg.setColor(0xFF7D64FA);
                    t.setBackground(bg);
                    t.setTextColor(Color.WHITE);
                } else {
                    t.setBackground(null);
                    t.setTextColor(day.withTimeAtStartOfDay().isEqual(DateTime.now().withTimeAtStartOfDay()) ? 0xFF7D64FA : 0xFF333333);
                }
            }
        }
    }

    private final class Weeks extends PagerAdapter {
        @Override
        public int getCount() {
            return WEEKS;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            WeekRow row = new WeekRow(getContext(), startWeek.plusWeeks(position - CENTER));
            container.addView(row);
            return row;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
