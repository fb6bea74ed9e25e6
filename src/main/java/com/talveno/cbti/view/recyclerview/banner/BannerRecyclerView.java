/*
 * When the scroll goes idle under a LinearLayoutManager, the visible card whose centre lies
 * nearest the centre of the padded area, along the layout's orientation, is taken as the current
 * card. Listeners are called only when that card differs from currentPosition, the last one
 * reported. reset() clears both the listeners and that memory, so the next idle scroll reports its
 * card even if it is the same one.
 */
package com.talveno.cbti.view.recyclerview.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner list: when a scroll comes to rest on another card than before, its listeners hear
 * the position of the card now in the middle.
 */
public class BannerRecyclerView extends RecyclerView {

    public interface OnBannerPageChangeListener {
        void onBannerPositionChanged(int position);
    }

    private final List<OnBannerPageChangeListener> pageListeners = new ArrayList<>();
    /**
     * Starts as NO_POSITION, so the first idle scroll always reports its card.
     */
    private int currentPosition = NO_POSITION;

    public BannerRecyclerView(Context context) {
        super(context);
    }

    public BannerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnPageChangeListener(OnBannerPageChangeListener listener) {
        pageListeners.add(listener);
    }

    /** Drops the page listeners and forgets the current card. */
    public void reset() {
        pageListeners.clear();
        currentPosition = NO_POSITION;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a scroll at rest counts, so cards passed during a drag or fling are never reported.
        if (state != SCROLL_STATE_IDLE || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        // NO_POSITION here means no item is laid out, as with an empty adapter.
        if (first == NO_POSITION) {
            return;
        }
        boolean horizontal = lm.getOrientation() == LinearLayoutManager.HORIZONTAL;
        // The midpoint of the area inside the padding: width 1080 with 30 px padding on each side
        // gives (30 + 1080 - 30) / 2 = 540.
        int center = horizontal
                ? (getPaddingLeft() + getWidth() - getPaddingRight()) / 2
                : (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
        int position = NO_POSITION;
        int best = Integer.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            View child = lm.findViewByPosition(i);
            if (child == null) {
                continue;
            }
            int childCenter = horizontal
                    ? (child.getLeft() + child.getRight()) / 2
                    : (child.getTop() + child.getBottom()) / 2;
            int distance = Math.abs(childCenter - center);
            // The strict comparison makes a tie go to the lower position.
            if (distance < best) {
                best = distance;
                position = i;
            }
        }
        if (position == NO_POSITION) {
            return;
        }
        if (position != currentPosition) {
            currentPosition = position;
            // Iterating over a copy lets a listener add listeners or call reset() without a
            // ConcurrentModificationException.
            for (OnBannerPageChangeListener listener : new ArrayList<>(pageListeners)) {
                listener.onBannerPositionChanged(position);
            }
        }
    }
}
