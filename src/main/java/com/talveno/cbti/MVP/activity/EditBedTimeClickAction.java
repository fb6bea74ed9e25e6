/*
 * Debounced click handler for the bed-time editing screen; each click the base class accepts goes
 * to the screen's onClickView with the clicked view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditBedTimeClickAction extends DebouncingOnClickListener {
    final EditBedTimeActivity_ViewBinding binding;
    final EditBedTimeActivity activity;

    EditBedTimeClickAction(EditBedTimeActivity_ViewBinding binding, EditBedTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClickView(p0);
    }


}
