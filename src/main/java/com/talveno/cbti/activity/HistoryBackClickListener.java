/*
 * Passes a debounced click to the card history activity's onViewClicked. That method takes no
 * argument, so the clicked view is not passed on.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryBackClickListener extends DebouncingOnClickListener {
    final WskxCardHistoryActivity_ViewBinding binding;

    final WskxCardHistoryActivity activity;

    HistoryBackClickListener(WskxCardHistoryActivity_ViewBinding target, WskxCardHistoryActivity context) {
        this.binding = target;
        this.activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
