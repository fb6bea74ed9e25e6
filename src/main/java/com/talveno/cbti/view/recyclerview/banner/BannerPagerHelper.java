package com.talveno.cbti.view.recyclerview.banner;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * Makes a horizontal banner list stop on one centred card at a time, starting at a given card.
 */
public class BannerPagerHelper {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int startPosition;

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void attach(final RecyclerView recyclerView) {
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.scrollToPosition(startPosition);
        // The centring needs the laid-out card, so it waits for the next frame.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (!(lm instanceof LinearLayoutManager)) {
                    return;
                }
                android.view.View card = lm.findViewByPosition(startPosition);
                if (card == null) {
                    return;
                }
                int[] distance = snapHelper.calculateDistanceToFinalSnap(lm, card);
                if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                    recyclerView.scrollBy(distance[0], distance[1]);
                }
            }
        });
    }
}
