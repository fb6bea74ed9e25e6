/*
 * Passes each click the debouncing base class accepts to the time editing screen's onViewClicked,
 * so all click handling stays in the screen itself.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTimeThirdClickAction extends DebouncingOnClickListener {
    final EditTimeActivity_ViewBinding binding;
    final EditTimeActivity activity;

    EditTimeThirdClickAction(EditTimeActivity_ViewBinding binding, EditTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
