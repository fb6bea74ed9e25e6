/*
 * Forwards each click to AffirmActivity.onViewClicked with the clicked view, after ButterKnife's
 * DebouncingOnClickListener has dropped rapid repeat clicks.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmClickListener4 extends DebouncingOnClickListener {
    final AffirmActivity_ViewBinding binding;
    final AffirmActivity activity;

    AffirmClickListener4(AffirmActivity_ViewBinding binding, AffirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
