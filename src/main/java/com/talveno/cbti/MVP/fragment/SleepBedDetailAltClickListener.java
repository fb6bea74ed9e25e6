/*
 * Routes a click on a bound view of the bed detail fragment to its onViewClick, passing along the
 * view that was tapped.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 模块: butterknife自动生成类
 */
class SleepBedDetailAltClickListener extends DebouncingOnClickListener {
    final SleepBedDetailFragment_ViewBinding binding;
    final SleepBedDetailFragment fragment;

    SleepBedDetailAltClickListener(SleepBedDetailFragment_ViewBinding binding,
                                         SleepBedDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The ButterKnife base class filters rapid repeated clicks before this runs. The tapped view
     * is passed on, so one fragment handler can serve several controls.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
