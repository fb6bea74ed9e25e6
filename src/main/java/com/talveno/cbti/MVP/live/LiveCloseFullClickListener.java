/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * LiveCloseFullFragment.onClick; that base class drops rapid repeats. The view binding is held
 * alongside the fragment.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCloseFullClickListener extends DebouncingOnClickListener {
    final LiveCloseFullFragment_ViewBinding binding;
    final LiveCloseFullFragment fragment ;

    LiveCloseFullClickListener(LiveCloseFullFragment_ViewBinding binding, final LiveCloseFullFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }

}
