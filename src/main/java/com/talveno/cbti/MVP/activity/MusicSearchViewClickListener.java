/*
 * Hands each debounced click on a bound view of the music search screen to the activity's
 * onViewClicked, including the clicked view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing comes from ButterKnife's base class; this class only supplies doClick.
 */
class MusicSearchViewClickListener extends DebouncingOnClickListener {
    private final MusicSearchActivity_ViewBinding innerBinding;
    private final MusicSearchActivity activity;

    MusicSearchViewClickListener(MusicSearchActivity_ViewBinding innerBinding, MusicSearchActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
