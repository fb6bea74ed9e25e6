/*
 * Forwards clicks from the generated view binding to the fragment's onViewClicked, passing the
 * clicked view so a single handler can serve several bound views, with repeat clicks debounced by
 * the base class.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainVideoTipsClickListenerA extends DebouncingOnClickListener {

    final TrainVideoTipsFragment_ViewBinding binding;
    final TrainVideoTipsFragment trainVideoTipsFragment;

    TrainVideoTipsClickListenerA(TrainVideoTipsFragment_ViewBinding binding, TrainVideoTipsFragment trainVideoTipsFragment) {
        this.binding = binding;
        this.trainVideoTipsFragment = trainVideoTipsFragment;
    }

    @Override
    public void doClick(View view) {
        trainVideoTipsFragment.onViewClicked(view);
    }
}
