/*
 * Backs a grid of small oval dots, one for each entry in marks; getView reuses a recycled view
 * when the grid passes one, and rebuilds only its background each time.
 */
package com.talveno.cbti.adapter.gridview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * The marks of one calendar day, a small dot each: "1" (done) in purple, any other value in grey.
 */
public class MarkerGridAdapter extends BaseAdapter {

    private final List<String> marks;
    private final Context context;

    public MarkerGridAdapter(List<String> marks, Context context) {
        this.marks = marks;
        this.context = context;
    }

    @Override
    public int getCount() {
        return marks.size();
    }

    @Override
    public Object getItem(int position) {
        return marks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View dot = convertView;
        // Five density-independent pixels converted to pixels and truncated, so a density of 3.0
        // gives 15 px and a density of 1.5 gives 7 px.
        int size = (int) (5 * context.getResources().getDisplayMetrics().density);
        // Size is set only on newly made dots; a recycled dot keeps its original layout params.
        if (dot == null) {
            dot = new View(context);
            dot.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        // A new drawable is made on each call, so recycled dots never keep an earlier row's
        // colour.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor("1".equals(marks.get(position)) ? 0xFF7A80FA : 0xFFB2B2B2);
        dot.setBackground(shape);
        return dot;
    }
}
