/*
 * Routes a click on a bound view of the second bed guide fragment to its onViewClick, passing
 * along the view that was tapped.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 模块: butterknife自动生成类
 */
class SleepBedGuide2AltClickListener extends DebouncingOnClickListener {
    final SleepBedGuide2Fragment_ViewBinding binding;
    final SleepBedGuide2Fragment fragment;

    SleepBedGuide2AltClickListener(SleepBedGuide2Fragment_ViewBinding binding,
                                         SleepBedGuide2Fragment fragment) {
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
