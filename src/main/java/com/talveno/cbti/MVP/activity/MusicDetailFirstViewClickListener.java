/*
 * Forwards each click on a bound view of the music detail screen to the activity's onViewClicked,
 * passing the clicked view so one handler serves it.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing base class drops a repeat click that lands before the previous one is
 * released.
 */
class MusicDetailFirstViewClickListener extends DebouncingOnClickListener {
    private final MusicDetailActivity_ViewBinding innerBinding;
    private final MusicDetailActivity activity;

    MusicDetailFirstViewClickListener(MusicDetailActivity_ViewBinding innerBinding, MusicDetailActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
