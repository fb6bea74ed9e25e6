/*
 * Relays taps on one bound view of the personal info screen to MyInfoActivity.onViewClicked, which
 * tells this source apart from its other bound views by the view it receives.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a burst of taps reaches onViewClicked only once.
 */
class MyInfoHeadClickListener extends DebouncingOnClickListener {
    private final MyInfoActivity_ViewBinding binding;
    private final MyInfoActivity activity;

    MyInfoHeadClickListener(MyInfoActivity_ViewBinding binding, MyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

@Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
