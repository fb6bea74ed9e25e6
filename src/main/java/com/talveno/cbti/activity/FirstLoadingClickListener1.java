/*
 * Forwards clicks on its bound FirstLoadingActivity view to onViewClicked. The view itself is
 * passed, so onViewClicked must tell the views apart. The debouncing base class drops rapid
 * repeated clicks.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstLoadingClickListener1 extends DebouncingOnClickListener {

    final FirstLoadingActivity activity;
    final FirstLoadingActivity_ViewBinding binding;

    FirstLoadingClickListener1(FirstLoadingActivity_ViewBinding firstLoadingActivityViewBinding, FirstLoadingActivity firstLoadingActivity) {
        this.binding = firstLoadingActivityViewBinding;
        this.activity = firstLoadingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
