/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to the pager
 * fragment's onClickView, so that a single method can tell the bound views apart.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PagerClickListener extends DebouncingOnClickListener {
    final RelaxMusicPagerFragment_ViewBinding binding;
    final RelaxMusicPagerFragment fragment;

    PagerClickListener(RelaxMusicPagerFragment_ViewBinding binding, RelaxMusicPagerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickView(view);
    }
}
