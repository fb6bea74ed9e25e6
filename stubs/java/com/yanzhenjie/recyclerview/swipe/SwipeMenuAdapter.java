// Stand-in for recyclerview-swipe 1.0.x's SwipeMenuAdapter (com.yanzhenjie.recyclerview.swipe; not served):
// onCreateContentView(parent, viewType) gives the row's content view, onCompatCreateViewHolder(view, viewType)
// its holder. Each row is wrapped in a swipe layout holding the menus the recycler view's creator makes.
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private SwipeMenuRecyclerView recyclerView;

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        if (rv instanceof SwipeMenuRecyclerView) recyclerView = (SwipeMenuRecyclerView) rv;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        SwipeMenuCreator creator = recyclerView == null ? null : recyclerView.creator;
        if (creator == null) return onCompatCreateViewHolder(content, viewType);
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        creator.onCreateMenu(left, right, viewType);
        if (left.items.isEmpty() && right.items.isEmpty()) return onCompatCreateViewHolder(content, viewType);
        SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), recyclerView, content, left, right);
        VH holder = onCompatCreateViewHolder(layout, viewType);
        layout.holder = holder;
        return holder;
    }
}
