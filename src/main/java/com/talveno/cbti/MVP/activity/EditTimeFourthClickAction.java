/*
 * Click action from the time editing screen's view binding; each click that survives debouncing
 * calls onViewClicked on the screen with the view that was clicked.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTimeFourthClickAction extends DebouncingOnClickListener {
    final EditTimeActivity_ViewBinding binding;
    final EditTimeActivity activity;

    EditTimeFourthClickAction(EditTimeActivity_ViewBinding binding, EditTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
