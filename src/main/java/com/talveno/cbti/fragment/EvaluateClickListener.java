/*
 * Debounced bridge from the evaluate fragment's binding to its no-argument onViewClicked. The
 * clicked view is not passed on.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateClickListener extends DebouncingOnClickListener {
    final EvaluateFragment_ViewBinding binding;
    final EvaluateFragment fragment;


    EvaluateClickListener(EvaluateFragment_ViewBinding binding, EvaluateFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
