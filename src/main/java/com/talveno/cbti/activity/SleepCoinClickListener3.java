/*
 * Debounced click handler for one more bound view of MySleepCoinActivity. Accepted clicks go to
 * onViewClicked, where the clicked view decides the action.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepCoinClickListener3 extends DebouncingOnClickListener {
    private final MySleepCoinActivity_ViewBinding binding;
    private final MySleepCoinActivity activity;

    SleepCoinClickListener3(MySleepCoinActivity_ViewBinding binding, MySleepCoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

@Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
