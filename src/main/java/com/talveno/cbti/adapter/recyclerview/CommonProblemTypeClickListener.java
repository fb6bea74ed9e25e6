/*
 * Routes clicks on a problem-type row to the holder's onClickView, after ButterKnife's debouncing
 * filter has let the click through.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonProblemTypeClickListener extends DebouncingOnClickListener {
    final CommonProblemTypeAdapter$ViewHolder_ViewBinding binding;

    final CommonProblemTypeAdapter.ViewHolder holder;

    CommonProblemTypeClickListener(CommonProblemTypeAdapter$ViewHolder_ViewBinding binding, CommonProblemTypeAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The same view ButterKnife received is handed on unchanged.
        holder.onClickView(view);
    }
}
