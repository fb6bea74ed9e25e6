/*
 * Passes each click that gets through the inherited debounce on to the menu activity's onClicked,
 * with the tapped view, so one shared handler can serve every bound menu control.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as CardMenuClickListener. DebouncingOnClickListener ignores repeat taps in quick
 * succession.
 */
class MenuExitClickListener extends DebouncingOnClickListener {
    final WskxCardMenuActivity_ViewBinding binding;

    final WskxCardMenuActivity activity;

    MenuExitClickListener(WskxCardMenuActivity_ViewBinding target, WskxCardMenuActivity context) {
        this.binding = target;
        this.activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
