/*
 * Passes taps on a bound view of the settings screen to MySettingActivity.onViewClicked, the one
 * handler that picks its action by checking the view it receives.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a burst of taps reaches onViewClicked only once.
 */
class MySettingExitLoginClickListener extends DebouncingOnClickListener {
    private final MySettingActivity_ViewBinding binding;
    private final MySettingActivity activity;

    MySettingExitLoginClickListener(MySettingActivity_ViewBinding binding, MySettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

@Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
