/*
 * Passes each click accepted by ButterKnife's DebouncingOnClickListener on to the recommend-list
 * fragment's onClickView, along with the view that was clicked.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendClickListener extends DebouncingOnClickListener {
    final RelaxMusicRecommendListFragment_ViewBinding binding;
    final RelaxMusicRecommendListFragment fragment;

    RecommendClickListener(RelaxMusicRecommendListFragment_ViewBinding binding, RelaxMusicRecommendListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickView(view);
    }
}
