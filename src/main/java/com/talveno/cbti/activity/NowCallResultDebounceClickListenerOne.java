/*
 * Debounced click listener for NowCallResultActivity. Any click accepted by the
 * DebouncingOnClickListener base is forwarded with its view to activity.onViewClicked, so one
 * method serves several views.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NowCallResultDebounceClickListenerOne extends DebouncingOnClickListener {
    final NowCallResultActivity_ViewBinding binding;
    final NowCallResultActivity activity;

    NowCallResultDebounceClickListenerOne(NowCallResultActivity_ViewBinding binding, NowCallResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
