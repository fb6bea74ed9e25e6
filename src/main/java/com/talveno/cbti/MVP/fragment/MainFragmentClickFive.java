package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay for one MainFragment5V bound view; the fragment's onClick tells the views apart.
 */
class MainFragmentClickFive extends DebouncingOnClickListener {
    final MainFragment5V_ViewBinding binding;
    final MainFragment5V fragment;

    MainFragmentClickFive(MainFragment5V_ViewBinding binding, MainFragment5V fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
