/*
 * A second debounced forwarder for the live room with the same effect as
 * LiveRoomViewClickListener: each accepted tap calls LiveRoomActivity.onClick with the tapped
 * view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveRoomViewClickListenerAlt extends DebouncingOnClickListener {
    final LiveRoomActivity_ViewBinding viewBinding;
    final LiveRoomActivity target;

    LiveRoomViewClickListenerAlt(LiveRoomActivity_ViewBinding liveRoomActivity_ViewBinding, LiveRoomActivity liveRoomActivity) {
        this.viewBinding = liveRoomActivity_ViewBinding;
        this.target = liveRoomActivity;
    }

    public void doClick(View view) {
        this.target.onClick(view);
    }
}
