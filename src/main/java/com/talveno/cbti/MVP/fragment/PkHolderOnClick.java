/*
 * Debounced ButterKnife click listener that hands the clicked view to the PkViewHolder's onClick
 * and drops rapid repeat clicks.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PkHolderOnClick extends DebouncingOnClickListener {
    final ChoicenessFragment$PkViewHolder_ViewBinding binding;
    final ChoicenessFragment.PkViewHolder holder;
    PkHolderOnClick(ChoicenessFragment$PkViewHolder_ViewBinding instance,
                    ChoicenessFragment.PkViewHolder pkViewHolder){
        this.binding = instance;
        this.holder = pkViewHolder;
    }
    @Override
    public void doClick(View view) {
        // The holder chooses the action from the view passed in.
        holder.onClick(view);
    }
}
