/*
 * Forwards clicks from a view bound by AffirmActivity_ViewBinding to AffirmActivity.onViewClicked.
 * Rapid repeat clicks are dropped by ButterKnife's debouncing base class.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmActivityClickListener extends DebouncingOnClickListener {
    final AffirmActivity_ViewBinding viewBinding;
    final AffirmActivity activity;

    AffirmActivityClickListener(AffirmActivity_ViewBinding viewBinding, AffirmActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through so that onViewClicked can tell which control fired.
        this.activity.onViewClicked(v);
    }
}
