/*
 * Link movement method shared through getInstance. On touch down and touch up it maps the touch
 * point to a character offset and looks for a ClickableSpan there. A hit selects the link on down,
 * fires it on up, and flags a ClickPreventableTextView. Touches off any link drop the selection
 * and go to the normal link handling. Other actions go to Touch's scrolling handling.
 */
package com.talveno.cbti.view.TextView;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement method that marks a ClickPreventableTextView so that a tap on a link
 * does not also trigger the view's own click.
 */
public class PreventableLinkMovementMethod extends LinkMovementMethod {
    static PreventableLinkMovementMethod instance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by subtracting padding and adding
            // scroll. A touch at x 50 with padding 10 and scroll 0 gives layout x 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // The empty range at the offset returns spans covering that character; only the first
            // span found is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));

                }
                // The flag is set on both down and up. The view clears it at the start of each
                // touch event, so performClick sees the value set by the up event.
                if (widget instanceof ClickPreventableTextView) {
                    ((ClickPreventableTextView) widget).clickPrevented = true;
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
                super.onTouchEvent(widget, buffer, event);
                // Returns false whatever the superclass returned.
                return false;
            }

        }
        return Touch.onTouchEvent(widget, buffer, event);
    }

    /**
     * Created on the first call and then shared by every later caller.
     */
    public static PreventableLinkMovementMethod getInstance() {
        if (instance == null)
            instance = new PreventableLinkMovementMethod();
        return instance;
    }
}
