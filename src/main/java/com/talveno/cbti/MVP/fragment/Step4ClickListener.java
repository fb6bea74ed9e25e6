/*
 * Debounced click listener that sends each accepted click to
 * RevisitStep4InsideFragment.onViewClicked with the clicked view; ButterKnife drops taps that come
 * in rapid succession.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Step4ClickListener extends DebouncingOnClickListener {
    final RevisitStep4InsideFragment_ViewBinding binding;
    final RevisitStep4InsideFragment fragment;

    Step4ClickListener(RevisitStep4InsideFragment_ViewBinding binding, RevisitStep4InsideFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
