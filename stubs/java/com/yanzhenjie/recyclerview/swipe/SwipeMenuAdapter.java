// Stand-in for recyclerview-swipe 1.0.x's SwipeMenuAdapter (com.yanzhenjie.recyclerview.swipe; not served):
// a(parent, viewType) = the row's content view, b(view, viewType) = its holder. Each row is wrapped in a
// swipe layout holding the menus the recycler view's creator makes.
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private SwipeMenuRecyclerView recyclerView;

    public abstract View a(ViewGroup parent, int viewType);

    public abstract VH b(View realContentView, int viewType);

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        if (rv instanceof SwipeMenuRecyclerView) recyclerView = (SwipeMenuRecyclerView) rv;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = a(parent, viewType);
        SwipeMenuCreator creator = recyclerView == null ? null : recyclerView.creator;
        if (creator == null) return b(content, viewType);
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        creator.onCreateMenu(left, right, viewType);
        if (left.items.isEmpty() && right.items.isEmpty()) return b(content, viewType);
        SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), recyclerView, content, left, right);
        VH holder = b(layout, viewType);
        layout.holder = holder;
        return holder;
    }
}
