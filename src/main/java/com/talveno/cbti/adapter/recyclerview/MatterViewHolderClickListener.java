/*
 * Handles a ButterKnife-bound click on a custom service row by handing the view to the holder's
 * onViewClick. The debouncing base class invokes doClick from its own onClick.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatterViewHolderClickListener extends DebouncingOnClickListener {

    final MyCustomServiceAdapter$MatterViewHolder_ViewBinding binding;
    final MyCustomServiceAdapter.MatterViewHolder holder;

    MatterViewHolderClickListener(MyCustomServiceAdapter$MatterViewHolder_ViewBinding binding, MyCustomServiceAdapter.MatterViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClick(view);
    }
}
