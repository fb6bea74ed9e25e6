/*
 * Debounced click handler for one bound view of MyCouponsListActivity. It sends each accepted
 * click to the activity's onViewClicked, which decides what the clicked view does.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCouponsListFirstClickListener extends DebouncingOnClickListener {
    private final MyCouponsListActivity_ViewBinding binding;
    private final MyCouponsListActivity activity;

    MyCouponsListFirstClickListener(MyCouponsListActivity_ViewBinding binding, MyCouponsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

@Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
