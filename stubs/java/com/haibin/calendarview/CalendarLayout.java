// Stand-in for haibin's CalendarLayout (com.haibin.calendarview, not served): the vertical container of a
// calendar and the content under it; a_2 (obfuscated) is the content's "scrolled to its top" check
// (a() true = the content may hand the drag to the calendar), asked before the calendar folds.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public interface a_2 {
        boolean a();
    }

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
