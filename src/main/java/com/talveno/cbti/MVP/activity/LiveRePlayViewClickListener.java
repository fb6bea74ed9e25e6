/*
 * Routes debounced clicks from the replay screen's bound views into
 * LiveRePlayActivity.onViewClicked with the tapped view. The debouncing base class reduces quick
 * double taps to one call.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveRePlayViewClickListener extends DebouncingOnClickListener {
    final LiveRePlayActivity_ViewBinding viewBinding;
    final LiveRePlayActivity target;

    LiveRePlayViewClickListener(LiveRePlayActivity_ViewBinding liveRePlayActivity_ViewBinding, LiveRePlayActivity liveRePlayActivity) {
        this.viewBinding = liveRePlayActivity_ViewBinding;
        this.target = liveRePlayActivity;
    }

    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
