/*
 * Passes a debounced click on the Des control to the card menu activity's onClicked. The four menu
 * listeners share that handler and pass it the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuDesClickListener extends DebouncingOnClickListener {
    final WskxCardMenuActivity_ViewBinding binding;

    final WskxCardMenuActivity activity;

    MenuDesClickListener(WskxCardMenuActivity_ViewBinding target, WskxCardMenuActivity context) {
        this.binding = target;
        this.activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
