/*
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, and each click it accepts is
 * passed to LiveCloseFragment.onClick with the clicked view.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCloseClickListener extends DebouncingOnClickListener {
    final LiveCloseFragment_ViewBinding binding;
    final LiveCloseFragment fragment ;

    LiveCloseClickListener(LiveCloseFragment_ViewBinding binding, final LiveCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }

}
