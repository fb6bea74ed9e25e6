package com.talveno.cbti.packagening.Fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the scheme page's back image; onViewClicked handles it.
 */
class SchemeClickListener extends DebouncingOnClickListener {
    final SchemeFragment_ViewBinding binding;
    final SchemeFragment target;

    SchemeClickListener(SchemeFragment_ViewBinding binding, SchemeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
