/*
 * Sends taps on a bound view of the personal info screen to MyInfoActivity.onViewClicked, where
 * the shared handler picks its action by comparing the view it receives.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced the same way. onViewClicked receives the tapped view.
 */
class MyInfoNameClickListener extends DebouncingOnClickListener {
    private final MyInfoActivity_ViewBinding binding;
    private final MyInfoActivity activity;

    MyInfoNameClickListener(MyInfoActivity_ViewBinding binding, MyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

@Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
