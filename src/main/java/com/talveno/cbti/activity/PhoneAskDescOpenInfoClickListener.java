/*
 * Relays debounced taps on another bound view of the ask description screen to
 * PhoneAskDescActivity.onViewClicked, the shared handler that branches on the passed view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneAskDescOpenInfoClickListener extends DebouncingOnClickListener {
    final PhoneAskDescActivity_ViewBinding binding;
    final PhoneAskDescActivity activity;

    PhoneAskDescOpenInfoClickListener(PhoneAskDescActivity_ViewBinding binding, PhoneAskDescActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
