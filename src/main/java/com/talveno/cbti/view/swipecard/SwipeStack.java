/*
 * rebuild() drops every child and asks the adapter anew, with no view to reuse, for up to
 * STACK_SIZE cards from currentPosition, each placed by its depth below the top. Adapter changes,
 * a new spacing and each finished throw all call rebuild(). A drag is taken from the children once
 * it moves sideways past the touch slop; on release the top card is either thrown through swipeTop
 * or sprung back. swipeTop animates the card off the side, then advances currentPosition, rebuilds
 * and tells the listener, and the swiping flag blocks touches and a second throw until that
 * animation ends.
 */
package com.talveno.cbti.view.swipecard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * A stack of the adapter's cards, the current one on top and the next ones, each smaller by the
 * scale factor, peeking out viewSpacing px below it.
 * The top card is thrown off to the left or right by a drag (while enabled) or by
 * swipeTopViewToLeft/Right; the listener hears which card went which way, and when none is left.
 */
public class SwipeStack extends FrameLayout {

    public interface SwipeStackListener {
        void onCardSwipedLeft(int position);

        void onCardSwipedRight(int position);

        void onStackEmpty();
    }

    /**
     * Example: 5 cards with currentPosition 3 gives end = min(5, 6) = 5, so only cards 4 and 3 are
     * built.
     */
    private static final int STACK_SIZE = 3;
    private static final long SWIPE_DURATION = 300;

    private Adapter adapter;
    private SwipeStackListener listener;
    /** Adapter position of the top card. */
    private int currentPosition;
    private final int touchSlop;
    /** Scale of a card against the one above it. */
    private static final float SCALE_FACTOR = 0.95f;
    /** How far each card shows below the one above it, in px. */
    private int viewSpacing;
    /**
     * X of the last down event, recorded by whichever of the two touch methods saw it.
     */
    private float downX;
    private boolean dragging;
    /**
     * True from the start of a throw animation until its end.
     */
    private boolean swiping;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            // A change keeps the current card; an invalidation starts again from the first card.
            currentPosition = 0;
            rebuild();
        }
    };

    public SwipeStack(Context context) {
        this(context, null);
    }

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        viewSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
        // Lets the shifted, scaled and rotated cards draw outside their own bounds.
        setClipChildren(false);
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    public void setAdapter(Adapter adapter) {
        // The old adapter is unhooked so its changes stop rebuilding this stack.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        currentPosition = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public float getScaleFactor() {
        return SCALE_FACTOR;
    }

    public void setViewSpacing(int viewSpacing) {
        this.viewSpacing = viewSpacing;
        rebuild();
    }

    /** The card on top, or null when the stack is empty. */
    public View getTopView() {
        // The last child is on top because rebuild() adds the cards deepest first.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public void swipeTopViewToLeft() {
        swipeTop(false);
    }

    public void swipeTopViewToRight() {
        swipeTop(true);
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int end = Math.min(adapter.getCount(), currentPosition + STACK_SIZE);
        // The deepest card is added first, so the current card ends up on top.
        for (int pos = end - 1; pos >= currentPosition; pos--) {
            View card = adapter.getView(pos, null, this);
            int depth = pos - currentPosition;
            // Depth 2 gives scale 0.95² ≈ 0.90 and a shift of 2 * viewSpacing down.
            float scale = (float) Math.pow(SCALE_FACTOR, depth);
            card.setTranslationY(depth * viewSpacing);
            card.setScaleX(scale);
            card.setScaleY(scale);
            addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void swipeTop(final boolean toRight) {
        final View top = getTopView();
        if (top == null || swiping) {
            return;
        }
        swiping = true;
        // Captured now, as currentPosition is advanced before the listener hears of this card.
        final int position = currentPosition;
        // The screen width plus the card's width takes it fully out of view: 1080 + 1000 = 2080
        // px.
        float target = (toRight ? 1 : -1) * (getWidth() + top.getWidth());
        top.animate().translationX(target).rotation(toRight ? 15 : -15).setDuration(SWIPE_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // A view's ViewPropertyAnimator keeps its listener for later animations,
                        // so without this a later spring-back on this view would advance the stack
                        // again.
                        top.animate().setListener(null);
                        swiping = false;
                        currentPosition++;
                        // Rebuilding before calling the listener means getTopView() in the
                        // callbacks already returns the next card.
                        rebuild();
                        if (listener != null) {
                            if (toRight) {
                                listener.onCardSwipedRight(position);
                            } else {
                                listener.onCardSwipedLeft(position);
                            }
                            // Also reported with no adapter, where no card can follow.
                            if (adapter == null || currentPosition >= adapter.getCount()) {
                                listener.onStackEmpty();
                            }
                        }
                    }
                }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getTopView() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        // Once true, the gesture's next events go to onTouchEvent, which measures from the downX
        // saved here.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = getTopView();
        if (!isEnabled() || top == null || swiping) {
            return false;
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(dx);
                // A drag across the full width tilts the card 15°; Math.max keeps an unlaid-out
                // width of 0 from dividing by zero.
                top.setRotation(15 * dx / Math.max(1, getWidth()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // On a 900 px stack a release 320 px to the right passes the 300 px threshold and
                // throws the card right.
                if (Math.abs(dx) > getWidth() / 3f) {
                    swipeTop(dx > 0);
                } else {
                    top.animate().translationX(0).rotation(0).setDuration(150).start();
                }
                return true;
            default:
                return true;
        }
    }
}
