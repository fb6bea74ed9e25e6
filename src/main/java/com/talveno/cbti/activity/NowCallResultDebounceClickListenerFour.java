/*
 * Debounced click listener for NowCallResultActivity. Every click that DebouncingOnClickListener
 * passes goes to activity.onViewClicked with its view, exactly as in the other NowCallResult
 * debounce listeners.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NowCallResultDebounceClickListenerFour extends DebouncingOnClickListener {
    final NowCallResultActivity_ViewBinding binding;
    final NowCallResultActivity activity;

    NowCallResultDebounceClickListenerFour(NowCallResultActivity_ViewBinding binding, NowCallResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
