/*
 * One of the debounced click bindings on the music detail screen; a click on its bound view goes
 * to the activity's onViewClicked with that view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing comes from the ButterKnife base class, so only doClick needs overriding here.
 */
class MusicDetailFourthViewClickListener extends DebouncingOnClickListener {
    private final MusicDetailActivity_ViewBinding innerBinding;
    private final MusicDetailActivity activity;

    MusicDetailFourthViewClickListener(MusicDetailActivity_ViewBinding innerBinding, MusicDetailActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
