/*
 * Forwards a debounced click from another bound PhoneCallActivity view to onViewClicked. The
 * activity's shared handler decides what happens from the view it receives.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneCallViewSelectedRightClickListener extends DebouncingOnClickListener {
    final PhoneCallActivity_ViewBinding binding;
    final PhoneCallActivity activity;

    PhoneCallViewSelectedRightClickListener(PhoneCallActivity_ViewBinding binding, PhoneCallActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
