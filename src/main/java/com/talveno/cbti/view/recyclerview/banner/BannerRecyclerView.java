package com.talveno.cbti.view.recyclerview.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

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
        if (state != SCROLL_STATE_IDLE || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        if (first == NO_POSITION) {
            return;
        }
        int position = (first + last) / 2;
        if (position != currentPosition) {
            currentPosition = position;
            for (OnBannerPageChangeListener listener : new ArrayList<>(pageListeners)) {
                listener.onBannerPositionChanged(position);
            }
        }
    }
}
