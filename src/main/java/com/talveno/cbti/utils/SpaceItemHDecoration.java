package com.talveno.cbti.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Horizontal lists: a gap of the given px after every item but the last. */
public class SpaceItemHDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemHDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.right = position < count - 1 ? space : 0;
    }
}
