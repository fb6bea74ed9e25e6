/*
 * Marquee text view that always reports focus so the marquee keeps scrolling, and tells a listener
 * when the scrolling state changes. After each draw it reads TextView's private marquee status by
 * reflection. It compares that status with the last reported state and calls onStateChanged when
 * they differ. Its width is recorded on each size change so isOverflowing can compare it with the
 * measured text width.
 */
package com.talveno.cbti.view.TextView;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;

public class MyMarqueeView extends android.support.v7.widget.AppCompatTextView {

    /**
     * Values the listener may receive. getState passes on the reflected status byte unchanged, or
     * STATE_STOPPED on any failure.
     */
    public static final byte STATE_STOPPED = 0;
    public static final byte state_starting = 1;
    public static final byte STATE_SCROLLING = 2;

    private OnScrollingStateChangedListener listener;

    private String tag = MyMarqueeView.class.getSimpleName();

    public interface OnScrollingStateChangedListener{
        void onStateChanged(byte state);
    }

    public MyMarqueeView(Context context) {
        super(context);
    }

    public MyMarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 这个vieww的宽度
     */
    private int viewWidth;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stores the measured width rather than w. isOverflowing compares against 0 until the
        // first size change.
        viewWidth = getMeasuredWidth();
    }

    // This TextView never loses focus, so the marquee keeps running
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Last state sent to the listener. It starts as stopped, so a first draw that reads stopped
     * reports nothing.
     */
    private byte lastState = STATE_STOPPED;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        byte state = getState();

        // lastState only advances when a listener is set, so a listener attached later still
        // receives the first state that differs from the last one reported.
        if (lastState != state) {
            if (listener != null) {
                lastState = state;
                listener.onStateChanged(state);
            }
        }
    }

    /**
     * Reflection takes two steps: TextView's mMarquee object, then its mStatus byte. A null
     * marquee or any exception gives STATE_STOPPED.
     */
    private byte getState() {
        try {
            // Reads the private marquee status of TextView via reflection
            Field fMarquee = TextView.class.getDeclaredField("mMarquee");

            fMarquee.setAccessible(true);

            Object marquee = fMarquee.get(this);

            if (marquee != null) {
                Class cMarquee = marquee.getClass();

                Field fStatus = cMarquee.getDeclaredField("mStatus");

                fStatus.setAccessible(true);

                return (Byte) fStatus.get(marquee);
            }

        } catch (Exception e) {
            // do nothing. and return stopped
        }

        return STATE_STOPPED;
    }

    public void setOnScrollingStateChangedListener(OnScrollingStateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 判断文字是否超出TextView
     *
     * @return true超出, false未超出
     */
    public boolean isOverflowing() {
        float textWidth = getPaint().measureText((String) getText());
        // True when the text is at least as wide as the view. For example, text 300 px wide in a
        // 300 px view counts as overflowing.
        return !(textWidth < viewWidth);
    }
}
