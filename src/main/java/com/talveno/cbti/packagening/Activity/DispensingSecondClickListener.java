/*
 * Second debounced listener for DispensingNew2Activity, with the same body as
 * DispensingClickListener: each click that DebouncingOnClickListener passes on goes to the
 * activity's onViewClicked. The binding field is stored but not used.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DispensingSecondClickListener extends DebouncingOnClickListener {
    final DispensingNew2Activity_ViewBinding binding;
    final DispensingNew2Activity activity;
    DispensingSecondClickListener(DispensingNew2Activity_ViewBinding dispensingNew2Activity_viewBinding, DispensingNew2Activity dispensingNew2Activity) {
        this.binding = dispensingNew2Activity_viewBinding;
        this.activity = dispensingNew2Activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
