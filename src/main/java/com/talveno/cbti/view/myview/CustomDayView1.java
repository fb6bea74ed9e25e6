/*
 * Renders one calendar day cell with selected and today backgrounds and a grid of markers.
 * refreshContent sets the text, and the cell equal to the default-constructed date shows a fixed
 * label instead of its number. It then picks the text color and selected background from the
 * state. Next it looks the date up in the library's mark data and fills or hides the marker grid,
 * and finally it calls the base refresh. The layout must hold views with ids date, maker,
 * maker_grid, selected_background and today_background.
 */
package com.talveno.cbti.view.myview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.gridview.MarkerGridAdapter;
import com.talveno.common_lib.CommentUtil;
import com.ldf.calendar.view.DayView;

import java.util.List;

public class CustomDayView1 extends DayView {
    private final com.ldf.calendar.model.CalendarDate today = new com.ldf.calendar.model.CalendarDate();
    private TextView dateText;
    private ImageView makerImage;
    private GridView makerGrid;
    private View selectedBackground;
    private View todayBackground;

    public CustomDayView1(Context context, int resourceId) {
        super(context, resourceId);
        dateText = (TextView) findViewById(R.id.date);
        makerImage = (ImageView) findViewById(R.id.maker);
        makerGrid = (GridView) findViewById(R.id.maker_grid);
        selectedBackground = findViewById(R.id.selected_background);
        todayBackground = findViewById(R.id.today_background);
    }

    // 刷新日期文字、颜色和标记
    @Override
    public void refreshContent() {
        updateText(day.getDate());
        updateTextColor(day.getState());
        updateMarker(day.getDate(), day.getState());
        super.refreshContent();
    }

    // 显示maker
    private void updateMarker(com.ldf.calendar.model.CalendarDate date, com.ldf.calendar.component.State type) {
        // Mark data is keyed by CalendarDate.toString(), and each value is a JSON array of
        // strings, one per marker.
        if (com.ldf.calendar.Utils.loadMarkData().containsKey(date.toString())) {
            makerGrid.setVisibility(VISIBLE);
            List<String> list= JSONObject.parseArray(com.ldf.calendar.Utils.loadMarkData().get(date.toString()),String.class);
            // The marker count picks the grid's left and right margins: one marker uses 14dp and
            // 5dp, two use 12dp and 7dp, and three or more, or an empty array, use 9dp and 7dp.
            int num=list.size();
            //设置gridview 水平边距
            if(num==1){
                // This cast requires makerGrid's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) makerGrid.getLayoutParams();
                layoutParams.leftMargin=(int) CommentUtil.dpToPx(context,14f);
                layoutParams.rightMargin=(int) CommentUtil.dpToPx(context,5f);
                makerGrid.setLayoutParams(layoutParams);
            }else if(num==2){
                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) makerGrid.getLayoutParams();
                layoutParams.leftMargin=(int) CommentUtil.dpToPx(context,12f);
                layoutParams.rightMargin=(int) CommentUtil.dpToPx(context,7f);
                makerGrid.setLayoutParams(layoutParams);
            }else {
                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) makerGrid.getLayoutParams();
                layoutParams.leftMargin=(int) CommentUtil.dpToPx(context,9f);
                layoutParams.rightMargin=(int) CommentUtil.dpToPx(context,7f);
                makerGrid.setLayoutParams(layoutParams);
            }

            // A new adapter is built on every refresh, so the grid shows the list just parsed.
            MarkerGridAdapter adapter=new MarkerGridAdapter(list,context);
            makerGrid.setAdapter(adapter);
        } else {
            // GONE rather than INVISIBLE, so a cell without marks reserves no space for the grid.
            makerGrid.setVisibility(GONE);
        }
    }

    // 更新显示日期的字体颜色
    private void updateTextColor(com.ldf.calendar.component.State type) {
        // Every branch sets the selected background's visibility, so a cell leaving the selected
        // state hides it again on its next refresh.
        if (type == com.ldf.calendar.component.State.SELECT) {
            selectedBackground.setVisibility(VISIBLE);
            dateText.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (type == com.ldf.calendar.component.State.NEXT_MONTH || type == com.ldf.calendar.component.State.PAST_MONTH) {
            selectedBackground.setVisibility(GONE);
            dateText.setTextColor(Color.parseColor("#B2B2B2"));
        } else {
            selectedBackground.setVisibility(GONE);
            dateText.setTextColor(Color.parseColor("#000000"));
        }
    }

    private void updateText(com.ldf.calendar.model.CalendarDate date) {
        if (date != null) {
            // The matching date shows a fixed label with the today background, and every other
            // date shows its day number with that background hidden. A null date leaves both
            // unchanged.
            if (date.equals(today)) {
                dateText.setText("今");
                todayBackground.setVisibility(VISIBLE);
            } else {
                dateText.setText("" + date.day);
                todayBackground.setVisibility(GONE);
            }
        }
    }

    @Override
    public com.ldf.calendar.interf.IDayRenderer copy() {
        return new CustomDayView1(context, layoutResource);
    }
}
