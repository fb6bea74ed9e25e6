/*
 * Hands debounced clicks on the time editing screen to its onViewClicked; the stored binding is
 * not consulted when a click arrives.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTimeSecondClickAction extends DebouncingOnClickListener {
    final EditTimeActivity_ViewBinding binding;
    final EditTimeActivity activity;

    EditTimeSecondClickAction(EditTimeActivity_ViewBinding binding, EditTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
