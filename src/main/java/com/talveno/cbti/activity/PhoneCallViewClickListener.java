/*
 * Forwards debounced clicks from a view bound by PhoneCallActivity_ViewBinding to
 * PhoneCallActivity.onViewClicked. The activity's handler receives the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneCallViewClickListener extends DebouncingOnClickListener {
    final PhoneCallActivity_ViewBinding binding;
    final PhoneCallActivity activity;

    PhoneCallViewClickListener(PhoneCallActivity_ViewBinding binding, PhoneCallActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, and the activity branches on which control it is.
        this.activity.onViewClicked(view);
    }
}
