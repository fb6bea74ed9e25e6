/*
 * Passes a debounced click on the RbMessage control to MainActivity's onViewClicked. That handler
 * is shared by the MainActivity click listeners and receives the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityRbMessageClickListener extends DebouncingOnClickListener {

    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainActivityRbMessageClickListener(MainActivity_ViewBinding mainactivity_viewbinding, MainActivity activity) {
        binding = mainactivity_viewbinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
