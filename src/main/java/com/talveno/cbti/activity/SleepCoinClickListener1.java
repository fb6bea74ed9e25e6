/*
 * Debounced click handler for a bound view of MySleepCoinActivity. It forwards each accepted click
 * to the activity's onViewClicked, which picks the action from the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepCoinClickListener1 extends DebouncingOnClickListener {
    private final MySleepCoinActivity_ViewBinding binding;
    private final MySleepCoinActivity activity;

    SleepCoinClickListener1(MySleepCoinActivity_ViewBinding binding, MySleepCoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

@Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
