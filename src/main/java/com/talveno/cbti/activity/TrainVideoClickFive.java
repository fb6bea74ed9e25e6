/*
 * Butter Knife click binding that hands TrainVideoActivity.onViewClicked the clicked view after
 * DebouncingOnClickListener has held back rapid repeat clicks.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainVideoClickFive extends DebouncingOnClickListener {
    final TrainVideoActivity_ViewBinding binding;
    final TrainVideoActivity activity;

    TrainVideoClickFive(TrainVideoActivity_ViewBinding binding, TrainVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
