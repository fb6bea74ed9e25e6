package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as CardMenuClickListener. DebouncingOnClickListener ignores repeat taps in quick
 * succession.
 */
class CardMenuDebounceClickListener extends DebouncingOnClickListener {
    final WskxCardMenuActivity_ViewBinding binding;

    final WskxCardMenuActivity activity;

    CardMenuDebounceClickListener(WskxCardMenuActivity_ViewBinding target, WskxCardMenuActivity context) {
        this.binding = target;
        this.activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
