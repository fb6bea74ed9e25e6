/*
 * Same forwarding as the other first-loading click listeners: the debounced click and its view go
 * to FirstLoadingActivity.onViewClicked. That method chooses the action by inspecting which view
 * it receives.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstLoadingClickListener2 extends DebouncingOnClickListener {

    final FirstLoadingActivity activity;
    final FirstLoadingActivity_ViewBinding binding;

    FirstLoadingClickListener2(FirstLoadingActivity_ViewBinding firstLoadingActivityViewBinding, FirstLoadingActivity firstLoadingActivity) {
        this.binding = firstLoadingActivityViewBinding;
        this.activity = firstLoadingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
