/*
 * Text view whose click can be suppressed for one touch. PreventableLinkMovementMethod sets
 * clickPrevented while it handles a link tap, and performClick then swallows the click. Each new
 * touch event clears the flag before normal handling.
 */
package com.talveno.cbti.view.TextView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ClickPreventableTextView extends AppCompatTextView {

    public boolean clickPrevented;
    private String text = "";
    private Context context;

    public ClickPreventableTextView(Context context) {
        this(context, null);
    }

    public ClickPreventableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ClickPreventableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
    }

    @Override
    public boolean performClick() {
        if (clickPrevented) {
            // Reports the click as handled without running the click listener.
            return true;
        } else {
            return super.performClick();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before super because the movement method runs inside super's handling and may
        // set the flag again for this event; a flag left over from an earlier touch cannot block a
        // later click.
        clickPrevented = false;
        return super.onTouchEvent(event);
    }

}
