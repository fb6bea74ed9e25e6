/*
 * Forwards clicks on the time editing screen, after butterknife's debouncing filter, to the
 * screen's onViewClicked, which chooses the response from the view it receives.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTimeFirstClickAction extends DebouncingOnClickListener {
    final EditTimeActivity_ViewBinding binding;
    final EditTimeActivity activity;

    EditTimeFirstClickAction(EditTimeActivity_ViewBinding binding, EditTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
