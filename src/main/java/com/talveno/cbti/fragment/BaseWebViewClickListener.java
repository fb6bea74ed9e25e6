/*
 * ButterKnife's debouncing base drops clicks that come too close together, and each accepted click
 * calls the web-view fragment's onViewClicked.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseWebViewClickListener extends DebouncingOnClickListener {
    final BaseWebViewFragment_ViewBinding binding;
    final BaseWebViewFragment fragment;

    BaseWebViewClickListener(BaseWebViewFragment_ViewBinding binding, BaseWebViewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
