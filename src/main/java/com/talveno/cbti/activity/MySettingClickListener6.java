/*
 * Debounced click handler for a bound view of MySettingActivity. It forwards each accepted click
 * to the activity's onViewClicked, which chooses the action from the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySettingClickListener6 extends DebouncingOnClickListener {
    private final MySettingActivity_ViewBinding binding;
    private final MySettingActivity activity;

    MySettingClickListener6(MySettingActivity_ViewBinding binding, MySettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

@Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
