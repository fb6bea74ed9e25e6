/*
 * Debounced click handler for one view of the time editing screen; clicks that pass the debounce
 * go to the screen's onViewClicked along with the clicked view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTimeFifthClickAction extends DebouncingOnClickListener {
    final EditTimeActivity_ViewBinding binding;
    final EditTimeActivity activity;

    EditTimeFifthClickAction(EditTimeActivity_ViewBinding binding, EditTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
