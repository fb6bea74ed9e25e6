/*
 * Debounced click listener for NowCallResultActivity. Clicks that DebouncingOnClickListener
 * accepts are handed unchanged, with their view, to activity.onViewClicked, the same as its
 * sibling listeners.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NowCallResultDebounceClickListenerTwo extends DebouncingOnClickListener {
    final NowCallResultActivity_ViewBinding binding;
    final NowCallResultActivity activity;

    NowCallResultDebounceClickListenerTwo(NowCallResultActivity_ViewBinding binding, NowCallResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
