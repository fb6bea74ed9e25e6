/*
 * Debounced ButterKnife click listener that forwards the clicked view to the PkViewHolder's
 * onClick and drops rapid repeat clicks before they reach it.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PkHolderClickAction extends DebouncingOnClickListener {
    final ChoicenessFragment$PkViewHolder_ViewBinding binding;
    final ChoicenessFragment.PkViewHolder holder;
    PkHolderClickAction(ChoicenessFragment$PkViewHolder_ViewBinding instance,
                        ChoicenessFragment.PkViewHolder pkViewHolder){
        this.binding = instance;
        this.holder = pkViewHolder;
    }
    @Override
    public void doClick(View view) {
        // The holder decides what the click does from the view it receives.
        holder.onClick(view);
    }
}
