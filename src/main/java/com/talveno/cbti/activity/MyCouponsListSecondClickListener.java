/*
 * Second debounced click handler bound for MyCouponsListActivity. Like the first, it hands each
 * accepted click straight to the activity's onViewClicked with the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCouponsListSecondClickListener extends DebouncingOnClickListener {
    private final MyCouponsListActivity_ViewBinding binding;
    private final MyCouponsListActivity activity;

    MyCouponsListSecondClickListener(MyCouponsListActivity_ViewBinding binding, MyCouponsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

@Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
