/*
 * Debounced click listener for DispensingNew2Activity: once DebouncingOnClickListener lets a click
 * through, doClick passes the clicked view to the activity's onViewClicked. The binding reference
 * is kept but unused here.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DispensingClickListener extends DebouncingOnClickListener {
    final DispensingNew2Activity_ViewBinding binding;
    final DispensingNew2Activity activity;
    DispensingClickListener(DispensingNew2Activity_ViewBinding dispensingNew2Activity_viewBinding, DispensingNew2Activity dispensingNew2Activity) {
        this.binding = dispensingNew2Activity_viewBinding;
        this.activity = dispensingNew2Activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
