/*
 * Debounced click listener whose doClick hands the clicked view to the activity's onViewClicked,
 * where the view decides the resulting action.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickTwo extends DebouncingOnClickListener {
    final CommunityInfoActivity_ViewBinding binding;
    final CommunityInfoActivity activity;

    ViewBindingClickTwo(CommunityInfoActivity_ViewBinding binding, CommunityInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
