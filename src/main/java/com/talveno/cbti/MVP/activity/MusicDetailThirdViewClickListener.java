/*
 * Passes each click on its bound music detail view to the activity's onViewClicked, together with
 * the clicked view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing base class filters out quick repeat clicks before doClick is reached.
 */
class MusicDetailThirdViewClickListener extends DebouncingOnClickListener {
    private final MusicDetailActivity_ViewBinding innerBinding;
    private final MusicDetailActivity activity;

    MusicDetailThirdViewClickListener(MusicDetailActivity_ViewBinding innerBinding, MusicDetailActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
