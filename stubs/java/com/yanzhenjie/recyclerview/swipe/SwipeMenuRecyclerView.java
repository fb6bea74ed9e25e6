// Stand-in for recyclerview-swipe 1.0.x's SwipeMenuRecyclerView (com.yanzhenjie.recyclerview.swipe; not
// served): a RecyclerView whose SwipeMenuAdapter rows open their menus by a sideways swipe; a tap on a menu
// button goes to the item click listener.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SwipeMenuRecyclerView extends RecyclerView {
    SwipeMenuCreator creator;
    OnSwipeMenuItemClickListener itemClickListener;
    private SwipeMenuLayout open;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Only one row stays open. */
    void onMenuOpening(SwipeMenuLayout layout) {
        if (open != null && open != layout) open.smoothCloseMenu();
        open = layout;
    }
}
