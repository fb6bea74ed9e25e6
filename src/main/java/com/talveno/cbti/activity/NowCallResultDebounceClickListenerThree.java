/*
 * Debounced click listener bound through NowCallResultActivity_ViewBinding. Each click that the
 * DebouncingOnClickListener base lets through reaches activity.onViewClicked along with the
 * clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NowCallResultDebounceClickListenerThree extends DebouncingOnClickListener {
    final NowCallResultActivity_ViewBinding binding;
    final NowCallResultActivity activity;

    NowCallResultDebounceClickListenerThree(NowCallResultActivity_ViewBinding binding, NowCallResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
