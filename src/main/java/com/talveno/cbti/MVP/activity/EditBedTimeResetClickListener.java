package com.talveno.cbti.MVP.activity;

/**
 * Reset is left to the presenter, and the screen stays open.
 */
class EditBedTimeResetClickListener implements android.view.View.OnClickListener {
    final EditBedTimeActivity activity;

    EditBedTimeResetClickListener(EditBedTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.presenter.reset();
    }


}
