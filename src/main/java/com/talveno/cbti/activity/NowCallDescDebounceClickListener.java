/*
 * Debounced click handler for NowCallDescActivity. Each click that DebouncingOnClickListener
 * accepts is handed, with its view, to activity.onViewClicked.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NowCallDescDebounceClickListener extends DebouncingOnClickListener {
    final NowCallDescActivity_ViewBinding binding;
    final NowCallDescActivity activity;

    NowCallDescDebounceClickListener(NowCallDescActivity_ViewBinding binding, NowCallDescActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
