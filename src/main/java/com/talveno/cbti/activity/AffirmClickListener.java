/*
 * Forwards each click on a bound AffirmActivity view to activity.onViewClicked with the clicked
 * view. The debouncing base class calls doClick and drops rapid repeated clicks.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmClickListener extends DebouncingOnClickListener {

    final AffirmActivity activity;
    final AffirmActivity_ViewBinding binding;

    AffirmClickListener(AffirmActivity_ViewBinding affirmActivity_ViewBinding, AffirmActivity affirmActivity) {
        this.binding = affirmActivity_ViewBinding;
        this.activity = affirmActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
