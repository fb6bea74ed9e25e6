/*
 * Relays a debounced click to GuideMusicActivity.onClick, passing the clicked view. Like the arrow
 * listener, it shares that single handler, which picks the action from the view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideMusicRelaxMusicClickListener extends DebouncingOnClickListener {

    final GuideMusicActivity activity;
    final GuideMusicActivity_ViewBinding binding;

    GuideMusicRelaxMusicClickListener(GuideMusicActivity_ViewBinding guideMusicActivity_ViewBinding, GuideMusicActivity guideMusicActivity) {
        this.binding = guideMusicActivity_ViewBinding;
        this.activity = guideMusicActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
