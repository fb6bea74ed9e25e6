/*
 * Debounced click handler that passes the tapped view to AffirmActivity.onViewClicked, where the
 * action is chosen; the stored binding reference is never read here.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmClickListener2 extends DebouncingOnClickListener {
    final AffirmActivity_ViewBinding binding;
    final AffirmActivity activity;

    AffirmClickListener2(AffirmActivity_ViewBinding binding, AffirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
