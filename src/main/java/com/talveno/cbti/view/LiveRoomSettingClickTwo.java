/*
 * Routes a debounced click to LiveRoomSettingView.onClick. ButterKnife's DebouncingOnClickListener
 * calls doClick only for clicks its debounce lets through.
 */
package com.talveno.cbti.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveRoomSettingClickTwo extends DebouncingOnClickListener {
    final LiveRoomSettingView_ViewBinding binding;
    final LiveRoomSettingView view;

    LiveRoomSettingClickTwo(LiveRoomSettingView_ViewBinding binding, LiveRoomSettingView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        // this.view is the settings view; the parameter is the clicked View, which is passed on to
        // it.
        this.view.onClick(view);
    }
}
