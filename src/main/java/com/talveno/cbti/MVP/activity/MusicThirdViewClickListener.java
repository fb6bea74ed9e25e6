/*
 * Forwards each debounced click on its bound view of the music screen to the activity's
 * onViewClicked, handing over that view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's base class drops a repeat click that comes before the previous one is released.
 */
class MusicThirdViewClickListener extends DebouncingOnClickListener {
    private final MusicActivity_ViewBinding innerBinding;
    private final MusicActivity activity;

    MusicThirdViewClickListener(MusicActivity_ViewBinding innerBinding, MusicActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
