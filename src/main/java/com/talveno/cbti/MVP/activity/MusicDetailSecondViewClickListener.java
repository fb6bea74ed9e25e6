/*
 * Forwards each click on the bound music detail view to the activity's onViewClicked, handing over
 * the view that was clicked.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Inherits ButterKnife's debounce, which ignores a repeat click that comes before the previous one
 * is released.
 */
class MusicDetailSecondViewClickListener extends DebouncingOnClickListener {
    private final MusicDetailActivity_ViewBinding innerBinding;
    private final MusicDetailActivity activity;

    MusicDetailSecondViewClickListener(MusicDetailActivity_ViewBinding innerBinding, MusicDetailActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
