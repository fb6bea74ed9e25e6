package com.talveno.cbti.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * The photo strip of a list row: a sideways drag scrolls it, a tap on it is the row's (the list's
 * item click).
 */
public class RowPhotoRecyclerView extends RecyclerView {

    public RowPhotoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && getScrollState() == SCROLL_STATE_IDLE) {
            View row = (View) getParent();
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        }
        return super.onTouchEvent(e);
    }
}
