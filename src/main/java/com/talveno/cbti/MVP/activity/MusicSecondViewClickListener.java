/*
 * Forwards each click on a bound view of the music screen to onViewClicked, passing along the view
 * that was clicked.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife debouncing base ignores repeat clicks that arrive before the previous one is
 * released.
 */
class MusicSecondViewClickListener extends DebouncingOnClickListener {
    private final MusicActivity_ViewBinding innerBinding;
    private final MusicActivity activity;

    MusicSecondViewClickListener(MusicActivity_ViewBinding innerBinding, MusicActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
