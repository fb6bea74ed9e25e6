/*
 * Another ButterKnife click forwarder for UpdateVersionFragment: each debounced click on its bound
 * view goes to onClickView.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateVersionSecondClickListener extends DebouncingOnClickListener {
    final UpdateVersionFragment fragment;
    final UpdateVersionFragment_ViewBinding binding;

    UpdateVersionSecondClickListener(UpdateVersionFragment_ViewBinding binding, UpdateVersionFragment updateVersionFragment) {
        this.binding = binding;
        this.fragment = updateVersionFragment;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is passed so onClickView can tell which control fired.
        this.fragment.onClickView(p0);
    }
}
