/*
 * Renders one calendar day cell on the calendar library's DayView layout. Each time refreshContent
 * runs, it sets the day number and a text color chosen by the cell's state, then calls the base
 * refresh.
 */
package com.talveno.cbti.view.myview;

import android.content.Context;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.ldf.calendar.view.DayView;

public class CustomDayView extends DayView {
    /**
     * A default-constructed date that updateText compares each cell's date against.
     */
    private final com.ldf.calendar.model.CalendarDate today = new com.ldf.calendar.model.CalendarDate();
    private TextView dateText;
    private ImageView makerImage;
    private GridView makerGrid;

    public CustomDayView(Context context, int resourceId) {
        super(context, resourceId);
        // Views with these ids must be of these types in the layout passed as resourceId, or the
        // casts throw.
        dateText = (TextView) findViewById(R.id.date);
        makerImage = (ImageView) findViewById(R.id.maker);
        makerGrid = (GridView) findViewById(R.id.maker_grid);
    }

    // 刷新日期文字、颜色和标记
    @Override
    public void refreshContent() {
        updateText(day.getDate());
        updateTextColor(day.getState());
        updateMarker(day.getDate(), day.getState());
        super.refreshContent();
    }

    private void updateMarker(com.ldf.calendar.model.CalendarDate date, com.ldf.calendar.component.State type) {
        com.ldf.calendar.Utils.loadMarkData().containsKey(date.toString());
    }

    // 更新显示日期的字体颜色
    private void updateTextColor(com.ldf.calendar.component.State type) {
        // Selected cells, cells from the adjacent months and all other cells each get their own
        // color; any state not listed falls to the last branch.
        if (type == com.ldf.calendar.component.State.SELECT) {
            dateText.setTextColor(Color.parseColor("#7a80fa"));
        } else if (type == com.ldf.calendar.component.State.NEXT_MONTH || type == com.ldf.calendar.component.State.PAST_MONTH) {
            dateText.setTextColor(Color.parseColor("#666666"));
        } else {
            dateText.setTextColor(Color.parseColor("#667a80fa"));
        }
    }

    private void updateText(com.ldf.calendar.model.CalendarDate date) {
        if (date != null) {
            if (date.equals(today)) {
                dateText.setText("" + date.day);
            } else {
                dateText.setText("" + date.day);
            }
        }
    }

    /**
     * Returns a new renderer over the same layout, with its own child views, rather than sharing
     * this one.
     */
    @Override
    public com.ldf.calendar.interf.IDayRenderer copy() {
        return new CustomDayView(context, layoutResource);
    }
}
