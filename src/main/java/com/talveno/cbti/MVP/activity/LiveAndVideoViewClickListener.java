/*
 * Hands each debounced click on a view bound in the live-and-video screen to the activity's
 * onViewClicked, passing the tapped view so one method can serve several views.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveAndVideoViewClickListener extends DebouncingOnClickListener {
    final LiveAndVideoActivity_ViewBinding viewBinding;
    final LiveAndVideoActivity target;

    LiveAndVideoViewClickListener(LiveAndVideoActivity_ViewBinding liveAndVideoActivity_ViewBinding, LiveAndVideoActivity liveAndVideoActivity) {
        this.viewBinding = liveAndVideoActivity_ViewBinding;
        this.target = liveAndVideoActivity;
    }

    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
