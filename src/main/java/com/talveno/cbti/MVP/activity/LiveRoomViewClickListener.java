/*
 * Forwards debounced clicks from bound live room views to LiveRoomActivity.onClick, passing the
 * tapped view so the activity can branch on which one was pressed.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveRoomViewClickListener extends DebouncingOnClickListener {
    final LiveRoomActivity_ViewBinding viewBinding;
    final LiveRoomActivity target;

    LiveRoomViewClickListener(LiveRoomActivity_ViewBinding liveRoomActivity_ViewBinding, LiveRoomActivity liveRoomActivity) {
        this.viewBinding = liveRoomActivity_ViewBinding;
        this.target = liveRoomActivity;
    }

    public void doClick(View view) {
        this.target.onClick(view);
    }
}
