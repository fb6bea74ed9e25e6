/*
 * Forwards each click on a bound view of the music screen to the activity's onViewClicked, passing
 * the view that was clicked.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced through ButterKnife's base class, which drops a repeat click that arrives too soon.
 */
class MusicFirstViewClickListener extends DebouncingOnClickListener {
    private final MusicActivity_ViewBinding innerBinding;
    private final MusicActivity activity;

    MusicFirstViewClickListener(MusicActivity_ViewBinding innerBinding, MusicActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
