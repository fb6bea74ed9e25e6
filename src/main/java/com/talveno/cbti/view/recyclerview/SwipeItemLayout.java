/*
 * Moves the topmost child with translationX instead of a new layout, so its slot stays put and the
 * children beneath show as it slides. The nested touch listener watches the whole RecyclerView. On
 * ACTION_DOWN it finds the SwipeItemLayout under the finger and records its offset. A mostly
 * horizontal move past the touch slop claims the gesture, and each later move calls moveTo with
 * the start offset plus the finger's travel. Lifting or cancelling calls release(), which animates
 * back to 0 through moveTo, so the progress listener also hears the return. The listener's fields
 * hold one gesture at a time.
 */
package com.talveno.cbti.view.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A list row whose top child (the last one) can be dragged to the left, at most 70dp, over what
 * lies behind it. While dragged, the progress listener hears the top child's left offset in px
 * (0 or less); on release, the state listener is told and the child slides back. The list's
 * OnSwipeItemTouchListener does the dragging.
 */
public class SwipeItemLayout extends FrameLayout {

    public interface SwipeProgressListener {
        void onSwipeProgress(int leftMargin);
    }

    public interface SwipeStateListener {
        void onSwipeSettled();
    }

    private static final int MAX_DRAG_DP = 70;

    /**
     * When false, the listener never starts a drag on this row.
     */
    private boolean canScroll = true;
    private SwipeProgressListener progressListener;
    private SwipeStateListener stateListener;
    private ValueAnimator backAnimator;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setScrollXListener(SwipeProgressListener listener) {
        progressListener = listener;
    }

    public void setOnItemUpListener(SwipeStateListener listener) {
        stateListener = listener;
    }

    private View content() {
        // In a FrameLayout the last child is drawn on top. With no children this is null, and the
        // callers return early.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Puts the top child at offset px from its place, kept between -70dp and 0. */
    void moveTo(float offset) {
        View content = content();
        if (content == null) {
            return;
        }
        // Example: at density 3 the limit is 210 px, so an offset of -300 becomes -210 and +20
        // becomes 0.
        float max = MAX_DRAG_DP * getResources().getDisplayMetrics().density;
        float x = Math.max(-max, Math.min(0, offset));
        content.setTranslationX(x);
        if (progressListener != null) {
            // The listener gets the clamped offset, truncated to whole pixels.
            progressListener.onSwipeProgress((int) x);
        }
    }

    /**
     * 0 when there is no child, so an empty row counts as at rest.
     */
    float offset() {
        View content = content();
        return content == null ? 0 : content.getTranslationX();
    }

    /** The finger left: tell the state listener, then slide back. */
    void release() {
        if (stateListener != null) {
            stateListener.onSwipeSettled();
        }
        // A running return is cancelled so two animators don't drive the child at once.
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        // Runs from the current offset to 0 over 200 ms.
        backAnimator = ValueAnimator.ofFloat(offset(), 0);
        backAnimator.setDuration(200);
        backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame goes through moveTo, so the clamp and the progress listener apply on
                // the way back.
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        backAnimator.start();
    }

    /**
     * Added to a RecyclerView, it takes over a horizontal drag that starts on a SwipeItemLayout row
     * which can scroll, and moves that row with the finger.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * The platform's scaled slop, the distance a finger must travel before a move counts as a
         * drag.
         */
        private final int touchSlop;
        private SwipeItemLayout item;
        private float downX;
        private float downY;
        private float startOffset;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Every new gesture starts undecided and forgets the previous row.
                    dragging = false;
                    downX = e.getX();
                    downY = e.getY();
                    // This finds the RecyclerView's direct child, the row; find() then searches
                    // that row for a SwipeItemLayout, the row itself first.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    item = child == null ? null : find(child);
                    // A finger landing on a row that is sliding back stops it, so the drag
                    // continues from where the row is.
                    if (item != null && item.backAnimator != null) {
                        item.backAnimator.cancel();
                    }
                    startOffset = item == null ? 0 : item.offset();
                    // Not intercepting the down leaves the RecyclerView's normal handling intact.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (item == null || !item.canScroll) {
                        return false;
                    }
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // Example: with a slop of 24, dx -30 and dy 10 claims the gesture, while dx
                    // -30 and dy 40 leaves it to the list's scroll.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Stops the list's ancestors from taking the rest of the gesture.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        // From here on the events go to onTouchEvent.
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Reached only if the gesture was never claimed; a row left out of place, such
                    // as one stopped mid-return on ACTION_DOWN, is sent back.
                    if (item != null && item.offset() != 0) {
                        item.release();
                    }
                    item = null;
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (item == null || !dragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Example: a start offset of -50 and a finger travel of -40 give -90, which
                    // moveTo then clamps.
                    item.moveTo(startOffset + e.getX() - downX);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    item.release();
                    item = null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * Depth-first search that returns the first SwipeItemLayout found, checking the view
         * itself before its children.
         */
        private static SwipeItemLayout find(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = find(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
