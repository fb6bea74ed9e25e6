/*
 * Stops the enclosing scroll view from taking over gestures that start on the touched view, so the
 * touched view keeps each gesture until the finger lifts.
 */
package com.talveno.cbti.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.talveno.cbti.view.scrollview.MyScrollview;

class ScrollviewTouchListener implements View.OnTouchListener {
    final ChartFragment fragment;
    final MyScrollview scrollview;

    ScrollviewTouchListener(ChartFragment fragment, MyScrollview scrollview) {
        this.fragment = fragment;
        this.scrollview = scrollview;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // let the scroll view intercept again once the finger is lifted
        if (event.getAction() == 1) {
            this.scrollview.requestDisallowInterceptTouchEvent(false);
        } else {
            // Every other action, including down and move, blocks interception again for the rest
            // of the gesture.
            this.scrollview.requestDisallowInterceptTouchEvent(true);
        }

        // Returning false leaves the event to the view's own touch handling.
        return false;
    }
}
