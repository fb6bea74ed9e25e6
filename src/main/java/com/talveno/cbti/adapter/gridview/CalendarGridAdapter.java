/*
 * Shows one icon per grid cell, chosen by a status string in the backing list. getView inflates
 * the cell layout only when no view is offered for reuse. It then stores the ImageView in a holder
 * set as the view's tag, so reused cells skip the lookup. The count, the item and the id all come
 * straight from the list.
 */
package com.talveno.cbti.adapter.gridview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talveno.cbti.R;

import java.util.List;

public class CalendarGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> statuses;

    /**
     * The list is kept as given, so later changes to it only show after the grid refreshes, for
     * example through notifyDataSetChanged.
     */
    public CalendarGridAdapter(List<String> statuses, Context context) {

        this.statuses = statuses;
        this.context = context;
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object getItem(int position) {
        return statuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CalendarViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_calendar_gride, null);
            holder = new CalendarViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.item_calendar_img);
            convertView.setTag(holder);
        } else {
            holder = (CalendarViewHolder) convertView.getTag();
        }
        // Codes "1" to "6" each pick a drawable. Any other string sets nothing, so a recycled cell
        // keeps the icon from its earlier position. A null entry throws NullPointerException,
        // because a switch on a String calls hashCode.
        switch (statuses.get(position)) {
            case "1":
                holder.icon.setImageResource(R.drawable.mission_drag);
                break;
            case "2":
                holder.icon.setImageResource(R.drawable.mission_rj);
                break;
            case "3":
                holder.icon.setImageResource(R.drawable.mission_fz);
                break;
            case "4":
                holder.icon.setImageResource(R.drawable.mission_jc);
                break;
            case "5":
                holder.icon.setImageResource(R.drawable.line_point_selected);
                break;
            case "6":
                holder.icon.setImageResource(R.drawable.line_point);
                break;
        }
        return convertView;
    }

    private class CalendarViewHolder {
        public ImageView icon;
    }
}
