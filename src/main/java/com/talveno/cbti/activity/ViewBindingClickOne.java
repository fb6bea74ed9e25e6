/*
 * DebouncingOnClickListener calls doClick, which forwards the clicked view to the activity's
 * onViewClicked. The activity then picks the action from the view it receives.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickOne extends DebouncingOnClickListener {
    final CommunityInfoActivity_ViewBinding binding;
    final CommunityInfoActivity activity;

    ViewBindingClickOne(CommunityInfoActivity_ViewBinding binding, CommunityInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
