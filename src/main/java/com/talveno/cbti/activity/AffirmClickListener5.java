/*
 * Debounced click listener that sends each accepted click, with the tapped view, to
 * AffirmActivity.onViewClicked(view); it keeps the binding and activity it was built with.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmClickListener5 extends DebouncingOnClickListener {
    final AffirmActivity_ViewBinding binding;
    final AffirmActivity target;

    AffirmClickListener5(AffirmActivity_ViewBinding binding, AffirmActivity affirmActivity) {
        super();
        this.binding = binding;
        target = affirmActivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
