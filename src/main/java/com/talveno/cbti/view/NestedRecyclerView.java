/*
 * Extends RecyclerView so that it takes a touch gesture away from its children once the finger has
 * moved vertically past the system touch slop. A down event records the raw pointer position, and
 * each later move compares its raw y with the recorded value. Every other case defers to
 * RecyclerView's own interception.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * @description:解决recycleView高度滚动问题的口袋
 */

public class NestedRecyclerView extends RecyclerView {

    private int lastRawX;
    private int lastRawY;
    private int touchSlop;


    public NestedRecyclerView(Context context) {
        super(context);
        // Scaled touch slop is the distance in pixels a finger may travel before the movement
        // counts as a scroll; each constructor reads it because onInterceptTouchEvent depends on
        // it.
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();

    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        boolean intercepted = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastRawX = (int) ev.getRawX();
                lastRawY = (int) ev.getRawY();
                intercepted = super.onInterceptTouchEvent(ev);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int rawY = (int) ev.getRawY();
                // Only vertical distance is checked, measured from the last down event: with a
                // slop of 8 px, a down at y 100 and a move at y 109 differ by 9, which intercepts.
                if (Math.abs(rawY - lastRawY) > touchSlop) {
                    return true;
                } else {
                    intercepted = super.onInterceptTouchEvent(ev);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                intercepted = super.onInterceptTouchEvent(ev);
                break;
            }
            default: {
                intercepted = super.onInterceptTouchEvent(ev);
                break;
            }
        }

        return intercepted;
    }
}
