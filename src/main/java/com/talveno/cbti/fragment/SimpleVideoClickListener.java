/*
 * Forwards clicks on views bound for SimpleVideoFragment to its onClickView handler, passing the
 * clicked view.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SimpleVideoClickListener extends DebouncingOnClickListener {
    final SimpleVideoFragment fragment;
    final SimpleVideoFragment_ViewBinding binding;

    SimpleVideoClickListener(SimpleVideoFragment_ViewBinding binding, SimpleVideoFragment simpleVideoFragment) {
        this.binding = binding;
        this.fragment = simpleVideoFragment;
    }

    @Override
    public void doClick(View p0) {
        // ButterKnife's debouncing base class drops rapid repeat clicks before this runs.
        this.fragment.onClickView(p0);
    }
}
