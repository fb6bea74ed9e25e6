/*
 * A seek bar that ignores all touch input, so its progress can change only through code.
 */
package com.talveno.cbti.view.progressBar;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 滑动不响应的SeekBar
 */
public class MySeekBar extends AppCompatSeekBar {
    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super marks every touch as handled but keeps it from the
        // seek bar's own handling, so the thumb cannot be dragged.
        return true;
    }
}
